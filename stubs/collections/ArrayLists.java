// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (kotlin-stdlib).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayLists {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
