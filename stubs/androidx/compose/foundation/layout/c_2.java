// Stand-in for compose-foundation-layout's SizeKt: a is fillMaxWidth(), b height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import modifiers.ModifierRoot;

public final class c_2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    // The Dp parameter is an inline class, so the JVM name is mangled.
    private static final Method HEIGHT;

    static {
        try {
            HEIGHT = SizeKt.class.getMethod("height-3ABfNKs", Modifier.class, float.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ModifierRoot b(Modifier modifier, float height) {
        try {
            return new ModifierRoot((Modifier) HEIGHT.invoke(null, modifier, height));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
