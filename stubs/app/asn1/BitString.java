// Stand-in for okhttp-tls's BitString: the bytes and how many bits of the last byte are unused.
package app.asn1;

public final class BitString {
    public final Ma.k byteString;
    public final int unusedBitsCount;

    public BitString(Ma.k byteString, int unusedBitsCount) {
        this.byteString = byteString;
        this.unusedBitsCount = unusedBitsCount;
    }
}
