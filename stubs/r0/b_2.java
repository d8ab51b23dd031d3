// Stand-in for Compose's CanvasDrawScope: x = its draw parameters.
package r0;

public final class b_2 {
    public final a_2 x = new a_2();
}
