// Stand-in for androidx.media3.common.util.Assertions (media3-common).
package r2;

import androidx.media3.common.util.Assertions;

public final class c_2 {
    // checkArgument(expression)
    public static void b(boolean expression) {
        Assertions.checkArgument(expression);
    }

    // checkArgument(expression, message)
    public static void a(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }
}
