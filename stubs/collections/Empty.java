// Stand-in for kotlin's EmptyList (kotlin-stdlib): LIST is emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Empty {
    public static final List LIST = CollectionsKt.emptyList();
}
