// Stand-in for compose-foundation-layout's SizeKt: b is height(h), d is heightIn(min, max) with its
// default mask.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class c_2 {
    private static final Method HEIGHT = Mangled.find(SizeKt.class, "height-3ABfNKs", null);
    private static final Method HEIGHT_IN = Mangled.find(SizeKt.class, "heightIn-VpY3zN4$default", null);

    public static i0.r_2 b(Modifier modifier, float height) {
        return i0.r_2.wrap((Modifier) Mangled.call(HEIGHT, modifier, height));
    }

    public static i0.r_2 d(Modifier modifier, float min, float max, int mask) {
        return i0.r_2.wrap((Modifier) Mangled.call(HEIGHT_IN, modifier, min, max, mask, null));
    }
}
