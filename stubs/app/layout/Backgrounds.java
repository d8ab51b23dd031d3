// Stand-in for compose-foundation's background(color, shape), whose Color parameter (an inline
// class) mangles the JVM name Java would call.
package app.layout;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class Backgrounds {
    private static final Method BACKGROUND = Mangled.find(BackgroundKt.class, "background-bw27NRU", Modifier.class);

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return (Modifier) Mangled.call(BACKGROUND, modifier, color, shape);
    }
}
