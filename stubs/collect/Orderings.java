// Stand-in for guava's ComparisonChain.start() under the name the code uses.
package collect;

import com.google.common.collect.ComparisonChain;

public final class Orderings {
    public static final ComparatorChain NATURAL = new ComparatorChain(ComparisonChain.start());
}
