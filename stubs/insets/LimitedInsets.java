// Stand-in for compose-foundation-layout's WindowInsets.only(sides), whose sides (WindowInsetsSides
// bits, an inline class; 0xf | 0x20 is Horizontal + Bottom) mangle the JVM name Java would call.
package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.lang.reflect.Method;

public final class LimitedInsets {
    private static final Method ONLY;

    static {
        try {
            ONLY = WindowInsetsKt.class.getMethod("only-bOOhFvg", WindowInsets.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WindowInsets only(WindowInsets insets, int sides) {
        try {
            return (WindowInsets) ONLY.invoke(null, insets, sides);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
