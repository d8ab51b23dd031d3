// Stand-in for guava's ComparisonChain under the name the code uses; hands on to it.
package collect;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class ComparatorChain {
    final ComparisonChain chain;

    ComparatorChain(ComparisonChain chain) {
        this.chain = chain;
    }

    /** A chain that starts from an already computed comparison result. */
    public static ComparatorChain start(int result) {
        return new ComparatorChain(ComparisonChain.start().compare(result, 0));
    }

    public ComparatorChain thenCompareInt(int first, int second) {
        return new ComparatorChain(chain.compare(first, second));
    }

    public ComparatorChain thenCompareBy(Object first, Object second, Comparator comparator) {
        return new ComparatorChain(chain.compare(first, second, comparator));
    }

    public int result() {
        return chain.result();
    }
}
