// Stand-in for kotlinx-collections-immutable's PersistentOrderedSetIterator: from the first
// element along each element's next one, up to EndOfChain.INSTANCE.
package Z7;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlinx.collections.immutable.internal.EndOfChain;

public final class e_2 implements Iterator<Object> {
    private Object next;
    private final Map links;

    public e_2(Object first, Map links) {
        this.next = first;
        this.links = links;
    }

    @Override
    public boolean hasNext() {
        return next != EndOfChain.INSTANCE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = next;
        next = links.get(element);
        return element;
    }
}
