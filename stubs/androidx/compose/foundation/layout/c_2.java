// Stand-in for compose-foundation-layout's SizeKt: a is fillMaxWidth(), b height, d heightIn$default.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public final class c_2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    // The Dp parameter is an inline class, so the JVM name is mangled.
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

    public static Modifier b(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invoke(null, modifier, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier d(Modifier modifier, float min, float max, int mask) {
        try {
            return (Modifier) HEIGHT_IN.invoke(null, modifier, min, max, mask, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
