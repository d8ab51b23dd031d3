// Stand-in for Compose's merged draw-transform objects (shell).
package q;

public final class z0_2 {
    public z0_2(int kind, Object owner) {
    }
}
