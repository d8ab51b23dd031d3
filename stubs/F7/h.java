// Stand-in for kotlin.Pair (kotlin-stdlib): x is first, y is second.
package F7;

public final class h {
    public final Object x;
    public final Object y;

    public h(Object first, Object second) {
        this.x = first;
        this.y = second;
    }
}
