// Stand-in for kotlinx-collections-immutable's PersistentSet, as its read-only part ImmutableSet.
package Z;

import kotlinx.collections.immutable.ImmutableSet;

public interface b_2<E> extends ImmutableSet<E> {
}
