// Stand-in for kotlin's CollectionsKt.throwIndexOverflow (kotlin-stdlib).
package collections;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
