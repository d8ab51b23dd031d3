// Stand-in for compose-foundation-layout's PaddingKt, whose Dp parameters (an inline class) mangle
// the JVM names Java would call: padding(horizontal, vertical) and padding(start, top, end,
// bottom), each with its defaults mask.
package app.layout;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public final class Paddings {
    private static final Method SIDES;
    private static final Method AXES;

    static {
        try {
            SIDES = PaddingKt.class.getMethod("padding-qDBjuR0$default", Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
            AXES = PaddingKt.class.getMethod("padding-VpY3zN4$default", Modifier.class, float.class, float.class, int.class, Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return call(AXES, modifier, horizontal, vertical, mask, null);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return call(SIDES, modifier, start, top, end, bottom, mask, null);
    }

    private static Modifier call(Method method, Object... args) {
        try {
            return (Modifier) method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
