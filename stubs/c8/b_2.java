// Stand-in for kotlinx-collections-immutable's ImmutableList: a read-only copy of a list.
package c8;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class b_2 extends AbstractList<Object> {
    private final List<Object> items;

    public b_2(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
