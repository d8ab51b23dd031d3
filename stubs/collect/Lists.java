// Stand-in for guava's ImmutableList: of(e) is ImmutableList.of(e).
package collect;

import com.google.common.collect.ImmutableList;

public final class Lists {
    public static <E> ImmutableList<E> of(E element) {
        return ImmutableList.of(element);
    }
}
