// Stand-in for kotlin's IntProgressionIterator (kotlin-stdlib): z is hasNext, a() is nextInt.
package X7;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public final class c_2 implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean z;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        z = iterator.hasNext();
    }

    public int a() {
        int value = iterator.nextInt();
        z = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return z;
    }

    @Override
    public Integer next() {
        return a();
    }
}
