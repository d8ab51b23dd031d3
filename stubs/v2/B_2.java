// Stand-in for media3's merged consumer lambdas (shell).
package v2;

public final class B_2 {
    public B_2(int kind, Object owner) {
    }
}
