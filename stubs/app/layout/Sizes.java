// Stand-in for compose-foundation-layout's SizeKt, whose Dp parameters (an inline class) mangle the
// JVM names Java would call: height, and heightIn with its defaults mask.
package app.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public final class Sizes {
    private static final Method HEIGHT;
    private static final Method HEIGHT_IN;

    static {
        try {
            HEIGHT = SizeKt.class.getMethod("height-3ABfNKs", Modifier.class, float.class);
            HEIGHT_IN = SizeKt.class.getMethod("heightIn-VpY3zN4$default", Modifier.class, float.class, float.class, int.class, Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier height(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invoke(null, modifier, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        try {
            return (Modifier) HEIGHT_IN.invoke(null, modifier, min, max, mask, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
