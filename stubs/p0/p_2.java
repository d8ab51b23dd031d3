// Stand-in for compose-ui-graphics' Color: b is copy(alpha) (JVM name copy-wmQWz5c), g Unspecified.
package p0;

import androidx.compose.ui.graphics.Color;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class p_2 {
    private static final Method COPY = Mangled.find(Color.class, "copy-wmQWz5c$default", long.class);
    public static final long g = 16L;

    public static long b(float alpha, long color) {
        return (Long) Mangled.call(COPY, color, alpha, 0f, 0f, 0f, 14, null);
    }
}
