// Stand-in for kotlin's EmptySet (kotlin-stdlib): x is the empty set.
package G7;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class x_2 {
    public static final Set x = SetsKt.emptySet();
}
