// Shell for compose-ui geometry Size: width and height packed as two float bit patterns.
package o0;

public final class e_2 {
    // Size.Unspecified
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    public float width() {
        return Float.intBitsToFloat((int) (a >> 32));
    }

    public float height() {
        return Float.intBitsToFloat((int) a);
    }
}
