// Stand-in for compose-foundation-layout's SizeKt, whose Dp parameters (an inline class) mangle the
// JVM names Java would call: height, and heightIn with its defaults mask.
package app.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class Sizes {
    private static final Method HEIGHT = Mangled.find(SizeKt.class, "height-3ABfNKs", Modifier.class);
    private static final Method HEIGHT_IN = Mangled.find(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class);

    public static Modifier height(Modifier modifier, float height) {
        return (Modifier) Mangled.call(HEIGHT, modifier, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return (Modifier) Mangled.call(HEIGHT_IN, modifier, min, max, mask, null);
    }
}
