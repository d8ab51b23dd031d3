// Stand-in for compose-foundation-layout's PaddingKt: h is padding(start, top, end, bottom) with
// its default mask.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class b_2 {
    private static final Method PADDING = Mangled.find(PaddingKt.class, "padding-qDBjuR0$default", null);

    public static i0.r_2 h(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return i0.r_2.wrap((Modifier) Mangled.call(PADDING, modifier, start, top, end, bottom, mask, null));
    }
}
