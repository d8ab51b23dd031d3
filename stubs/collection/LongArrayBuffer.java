// Stand-in for androidx.collection's MutableLongList (not in collection 1.2.0): count is _size.
package collection;

public final class LongArrayBuffer {
    public long[] content;
    public int count;

    public LongArrayBuffer(int capacity) {
        content = new long[capacity];
    }
}
