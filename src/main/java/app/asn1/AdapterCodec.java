/*
 * Implements one Codec with two behaviours picked by the variant field. Variant 0 reads and writes
 * any single element as an AnyValue that holds its raw header fields and content bytes. Every
 * other variant handles a time stored as a long, and picks UTC TIME or GENERALIZED TIME by the
 * value when writing or by the tag when reading. Reading in variant 0 works directly on the
 * Reader's peeked header, limit, constructed flag and path, and restores all of them before it
 * returns or throws.
 */
package app.asn1;

import app.encoding.Writer;

import kotlin.jvm.internal.Intrinsics;

import j4.F_2;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;

import okio.ByteString;

public final class AdapterCodec implements Codec {
    /**
     * 0 selects the AnyValue behaviour; any other value selects the time behaviour.
     */
    public final int variant;

    public AdapterCodec(int variant) {
        this.variant = variant;
    }

    @Override // app.asn1.Codec
    public final Adapter adapter(int tagClass, long tag, String label) {
        switch (this.variant) {
            case 0:
                // Both variant branches make the same call with the same arguments, so the adapter
                // built does not depend on the variant.
                return F_2.c(this, label, tagClass, tag);
            default:
                return F_2.c(this, label, tagClass, tag);
        }
    }

    @Override // app.asn1.Codec
    public final boolean matches(Header header) {
        switch (this.variant) {
            case 0:
                // Variant 0 accepts any header, since an AnyValue can carry any tag.
                return true;
            default:
                // The time variants accept a header only when it matches one of the two time
                // types.
                return AsnType.UTC_TIME.matches(header) || AsnType.GENERALIZED_TIME.matches(header);
        }
    }

    @Override // app.asn1.Codec
    public final void write(Writer writer, Object value) {
        switch (this.variant) {
            case 0: {
                AnyValue anyValue = (AnyValue) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(anyValue, "value");
                A.c_2 valueWriter = new A.c_2(20, writer, anyValue);
                // The element is written under the AnyValue's own tag class and tag, so it keeps
                // the tag it was read with.
                writer.write("ANY", anyValue.tagClass, anyValue.tag, valueWriter);
                return;
            }
            default: {
                long time = ((Number) value).longValue();
                Intrinsics.checkNotNullParameter(writer, "writer");
                // UTC TIME covers 1950 up to 2050, other dates use GENERALIZED TIME
                if (-631152000000L <= time && time < 2524608000000L) {
                    AsnType.UTC_TIME.write(writer, Long.valueOf(time));
                    return;
                } else {
                    AsnType.GENERALIZED_TIME.write(writer, Long.valueOf(time));
                    return;
                }
            }
        }
    }

    @Override // app.asn1.Codec
    public final Object read(Reader reader) throws EOFException, ProtocolException {
        switch (this.variant) {
            case 0: {
                // peekHeader returns null when no element is left, which is an error here because
                // ANY needs exactly one value.
                if (reader.peekHeader() == null) {
                    throw new ProtocolException("expected a value");
                }
                Header header = reader.peekedHeader;
                Intrinsics.checkNotNull(header);
                // Clearing the peeked header consumes it, so the next read starts at the content
                // bytes.
                reader.peekedHeader = null;
                long previousLimit = reader.limit;
                boolean previousConstructed = reader.constructed;
                long length = header.length;
                long newLimit;
                // A header length of -1 gives a limit of -1, which the check below treats as
                // having no bound of its own.
                if (length != -1L) {
                    newLimit = reader.byteCount() + length;
                } else {
                    newLimit = -1L;
                }
                // Example: with 10 bytes read so far and a header length of 5, the new limit is
                // 15. If the enclosing limit is 12, the element would run past it, so it is
                // rejected.
                if (previousLimit != -1L && newLimit > previousLimit) {
                    throw new ProtocolException("enclosed object too large");
                }
                reader.limit = newLimit;
                reader.constructed = header.constructed;
                ArrayList path = reader.path;
                // The "ANY" entry pushed here is popped in the finally block, which keeps the path
                // balanced even when the read fails.
                path.add("ANY");
                try {
                    // The remaining content bytes under the new limit are taken as they are,
                    // without being decoded.
                    ByteString bytes = reader.source.readByteString(reader.bytesLeft());
                    return new AnyValue(header.tagClass, header.tag, header.constructed, header.length, bytes);
                } finally {
                    // Restoring the saved limit and constructed flag lets the caller keep reading
                    // the enclosing element where this one ended.
                    reader.peekedHeader = null;
                    reader.limit = previousLimit;
                    reader.constructed = previousConstructed;
                    path.remove(path.size() - 1);
                }
            }
            default: {
                // The header is only peeked, so the chosen time adapter reads it again itself.
                Header header = reader.peekHeader();
                if (header == null) {
                    throw new ProtocolException("expected time but was exhausted at " + reader);
                }
                Adapter utcTime = AsnType.UTC_TIME;
                // The tag class and tag decide which time adapter reads the value. Either adapter
                // returns a number, which is converted to a Long.
                if (header.tagClass == utcTime.tagClass && header.tag == utcTime.tag) {
                    return Long.valueOf(((Number) utcTime.read(reader)).longValue());
                }
                Adapter generalizedTime = AsnType.GENERALIZED_TIME;
                if (header.tagClass == generalizedTime.tagClass && header.tag == generalizedTime.tag) {
                    return Long.valueOf(((Number) generalizedTime.read(reader)).longValue());
                }
                // Any other tag fails, and the message gives both the header and the reader's
                // position.
                throw new ProtocolException("expected time but was " + header + " at " + reader);
            }
        }
    }
}
