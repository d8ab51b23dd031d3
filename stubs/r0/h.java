// Shell for compose-ui-graphics Stroke: width, miter limit, cap and join codes.
package r0;

public final class h extends e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public h(float width, float miter, int cap, int join) {
        this.a = width;
        this.b = miter;
        this.c = cap;
        this.d = join;
    }
}
