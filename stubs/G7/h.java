// Stand-in for kotlin.collections.AbstractSet (kotlin-stdlib): a() is its size.
package G7;

public abstract class h<E> extends kotlin.collections.AbstractSet<E> {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
