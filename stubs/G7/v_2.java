// Stand-in for kotlin's EmptyList (kotlin-stdlib): x is the empty list.
package G7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List x = CollectionsKt.emptyList();
}
