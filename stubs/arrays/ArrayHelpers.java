// Stand-in for kotlin-stdlib's ArraysKt (toTypedArray, copyInto) under the name the code uses.
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static Integer[] toBoxed(int[] values) {
        return ArraysKt.toTypedArray(values);
    }

    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
