// Stand-in for kotlin's ArraysKt (kotlin-stdlib): Z is toTypedArray.
package G7;

import kotlin.collections.ArraysKt;

public final class k {
    public static Integer[] Z(int[] array) {
        return ArraysKt.toTypedArray(array);
    }
}
