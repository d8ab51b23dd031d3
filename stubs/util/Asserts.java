// Stand-in for media3-common's util.Assertions under the name the code uses.
package util;

import androidx.media3.common.util.Assertions;

public final class Asserts {
    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
