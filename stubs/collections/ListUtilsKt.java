// Stand-in for kotlin's CollectionsKt.plus(collection, element) (kotlin-stdlib).
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    public static List plus(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }
}
