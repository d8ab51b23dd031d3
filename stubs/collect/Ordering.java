// Stand-in for guava's Ordering under the name the code uses; hands on to it.
package collect;

import java.util.Comparator;

public final class Ordering implements Comparator {
    final com.google.common.collect.Ordering ordering;

    public Ordering(Comparator comparator) {
        this.ordering = com.google.common.collect.Ordering.from(comparator);
    }

    @Override
    public int compare(Object first, Object second) {
        return ordering.compare(first, second);
    }

    public Ordering reverse() {
        return new Ordering(ordering.reverse());
    }
}
