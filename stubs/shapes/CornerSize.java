// Stand-in for compose-foundation's DpCornerSize: new CornerSize(x) is CornerSize(x.dp).
package shapes;

import androidx.compose.foundation.shape.CornerSizeKt;

import java.lang.reflect.Method;

public final class CornerSize {
    // The Dp parameter is an inline class, so the JVM name is mangled.
    private static final Method DP;

    static {
        try {
            DP = CornerSizeKt.class.getMethod("CornerSize-0680j_4", float.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final androidx.compose.foundation.shape.CornerSize size;

    public CornerSize(float dp) {
        try {
            size = (androidx.compose.foundation.shape.CornerSize) DP.invoke(null, dp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
