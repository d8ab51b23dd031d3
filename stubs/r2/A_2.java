// Stand-in for media3-common's Util.binarySearchCeil (stayInBounds false).
package r2;

import androidx.media3.common.util.Util;

public final class A_2 {
    public static int a(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
