// Stand-in for part of kotlin.collections.CollectionsKt (kotlin-stdlib).
package G7;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    // collectionSizeOrDefault(iterable, 10)
    public static int N(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
