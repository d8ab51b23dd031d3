// Stand-in for compose-foundation-layout's PaddingKt, whose Dp parameters (an inline class) mangle
// the JVM names Java would call: padding(horizontal, vertical) and padding(start, top, end,
// bottom), each with its defaults mask.
package app.layout;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class Paddings {
    private static final Method SIDES = Mangled.find(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class);
    private static final Method AXES = Mangled.find(PaddingKt.class, "padding-VpY3zN4$default", Modifier.class);

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier) Mangled.call(AXES, modifier, horizontal, vertical, mask, null);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier) Mangled.call(SIDES, modifier, start, top, end, bottom, mask, null);
    }
}
