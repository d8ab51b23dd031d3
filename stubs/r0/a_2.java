// Stand-in for Compose's CanvasDrawScope.DrawParams: a density, b layout direction, c canvas, d size.
package r0;

public final class a_2 {
    public e1.c_2 a;
    public e1.m_2 b;
    public p0.n_2 c;
    public long d;
}
