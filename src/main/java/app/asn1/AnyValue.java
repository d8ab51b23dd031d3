/*
 * Holds one element's tag class, tag, constructed flag, declared length and raw content bytes, in
 * the form that AdapterCodec variant 0 reads and writes. Two values are equal only when all five
 * fields match.
 */
package app.asn1;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class AnyValue {
    public final ByteString bytes;
    public final boolean constructed;
    /**
     * Kept exactly as the header gave it, so it can be -1 when the header had no definite length.
     */
    public final long length;
    public final int tagClass;
    public final long tag;

    public AnyValue(int tagClass, long tag, boolean constructed, long length, ByteString bytes) {
        // bytes is the only field checked for null, because the other fields are primitives.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.tagClass = tagClass;
        this.tag = tag;
        this.constructed = constructed;
        this.length = length;
        this.bytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnyValue)) {
            return false;
        }
        AnyValue anyValue = (AnyValue) other;
        return this.tagClass == anyValue.tagClass && this.tag == anyValue.tag && this.constructed == anyValue.constructed && this.length == anyValue.length && Intrinsics.areEqual(this.bytes, anyValue.bytes);
    }

    public final int hashCode() {
        // The tag and length are cut to int before they are mixed in, and constructed adds 1 when
        // false and 0 when true. Equal values still get equal hashes, because equals compares the
        // full fields.
        return this.bytes.hashCode() + (((((((this.tagClass * 31) + ((int) this.tag)) * 31) + (!this.constructed ? 1 : 0)) * 31) + ((int) this.length)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnyValue(tagClass=");
        sb.append(this.tagClass);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", constructed=");
        sb.append(this.constructed);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(")");
        return sb.toString();
    }
}
