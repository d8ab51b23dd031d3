// Shell for compose-ui-graphics Fill, the DrawStyle that fills a shape.
package r0;

public final class g_2 extends e_2 {
    public static final g_2 a = new g_2();
}
