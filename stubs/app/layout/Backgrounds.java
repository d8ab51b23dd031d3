// Stand-in for compose-foundation's background(color, shape), whose Color parameter (an inline
// class) mangles the JVM name Java would call.
package app.layout;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

public final class Backgrounds {
    private static final Method BACKGROUND;

    static {
        try {
            BACKGROUND = BackgroundKt.class.getMethod("background-bw27NRU", Modifier.class, long.class, Shape.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invoke(null, modifier, color, shape);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
