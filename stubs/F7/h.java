// Stand-in for kotlin.Pair: x = first, y = second.
package F7;

public final class h {
    public final Object x;
    public final Object y;

    public h(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
