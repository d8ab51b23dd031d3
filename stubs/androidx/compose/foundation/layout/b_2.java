// Stand-in for compose-foundation-layout's PaddingKt: d is padding(PaddingValues), g
// padding$default(horizontal, vertical), h padding$default(start, top, end, bottom).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public final class b_2 {
    // The Dp parameters are an inline class, so the JVM names are mangled.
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

    public static Modifier d(Modifier modifier, insets.InsetsPadding padding) {
        return PaddingKt.padding(modifier, padding.padding);
    }

    public static Modifier g(Modifier modifier, float horizontal, float vertical, int mask) {
        return call(AXES, modifier, horizontal, vertical, mask, null);
    }

    public static Modifier h(Modifier modifier, float start, float top, float end, float bottom, int mask) {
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
