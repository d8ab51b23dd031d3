// Stand-in for kotlin.comparisons.ComparisonsKt (kotlin-stdlib) under the name the code uses.
package sorting;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparisons {
    public static int compareValues(String first, String second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
