// Stand-in for compose-foundation's BackgroundKt: a is background(color, shape).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

public final class a_2 {
    // The Color parameter is an inline class, so the JVM name is mangled.
    private static final Method BACKGROUND;

    static {
        try {
            BACKGROUND = BackgroundKt.class.getMethod("background-bw27NRU", Modifier.class, long.class, Shape.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier a(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invoke(null, modifier, color, shape);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
