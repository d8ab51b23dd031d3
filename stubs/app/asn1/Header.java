// Stand-in for okhttp-tls's DerHeader: a DER value's tag class, tag, constructed flag and length.
package app.asn1;

public final class Header {
    public final int tagClass;
    public final long tag;
    public final boolean constructed;
    public final long length;

    public Header(int tagClass, long tag, boolean constructed, long length) {
        this.tagClass = tagClass;
        this.tag = tag;
        this.constructed = constructed;
        this.length = length;
    }

    @Override
    public String toString() {
        return tagClass + "/" + tag;
    }
}
