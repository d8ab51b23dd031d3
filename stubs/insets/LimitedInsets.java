// Stand-in for compose-foundation's LimitedWindowInsets: insets.only(sides), sides being
// WindowInsetsSides bits (0xf | 0x20 is Horizontal + Bottom).
package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.lang.reflect.Method;

public final class LimitedInsets {
    // only() takes the sides as an inline class, so its JVM name is mangled.
    private static final Method ONLY;

    static {
        try {
            ONLY = WindowInsetsKt.class.getMethod("only-bOOhFvg", WindowInsets.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final WindowInsets insets;

    public LimitedInsets(UnionInsets insets, int sides) {
        try {
            this.insets = (WindowInsets) ONLY.invoke(null, insets.insets, sides);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
