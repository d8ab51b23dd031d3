// Stand-in for media-compat's MediaControllerCompat: x is its controller implementation.
package y;

public final class t0_2 {
    public Object x;
}
