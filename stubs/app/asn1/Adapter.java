// Stand-in for okhttp-tls's BasicDerAdapter: one tagged DER value read and written by a codec.
package app.asn1;

import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.Objects;

import j4.F_2;

public final class Adapter implements Codec {
    public final String name;
    public final int tagClass;
    public final long tag;
    public final TypeAdapter codec;
    public final boolean isOptional;
    public final Object defaultValue;
    public final boolean typeHint;

    public Adapter(String name, int tagClass, long tag, TypeAdapter codec, boolean isOptional, Object defaultValue, boolean typeHint) {
        this.name = name;
        this.tagClass = tagClass;
        this.tag = tag;
        this.codec = codec;
        this.isOptional = isOptional;
        this.defaultValue = defaultValue;
        this.typeHint = typeHint;
    }

    @Override
    public Adapter adapter(int tagClass, long tag, String label) {
        return F_2.c(this, label, tagClass, tag);
    }

    @Override
    public boolean matches(Header header) {
        return header.tagClass == tagClass && header.tag == tag;
    }

    /**
     * typeHint goes unread here, unlike okhttp-tls, which sets the writer's (and, on read, the
     * reader's) type hint from the value.
     */
    @Override
    public void write(Writer writer, Object value) {
        if (isOptional && Objects.equals(value, defaultValue)) {
            return;
        }
        writer.write(name, tagClass, tag, sink -> {
            codec.encode(writer, value);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public Object read(Reader reader) throws EOFException, ProtocolException {
        Header header = reader.peekHeader();
        if (header == null || !matches(header)) {
            if (isOptional) {
                return defaultValue;
            }
            throw new ProtocolException("expected " + name + " but was " + header + " at " + reader);
        }
        // The content is read within the header's length, under this value's name.
        reader.peekedHeader = null;
        long previousLimit = reader.limit;
        boolean previousConstructed = reader.constructed;
        long newLimit = header.length == -1L ? -1L : reader.byteCount() + header.length;
        if (previousLimit != -1L && newLimit > previousLimit) {
            throw new ProtocolException("enclosed object too large");
        }
        reader.limit = newLimit;
        reader.constructed = header.constructed;
        reader.path.add(name);
        try {
            // No check follows that the codec stayed within newLimit, unlike okhttp-tls, which
            // throws a ProtocolException when it read past it.
            return codec.decode(reader);
        } finally {
            reader.peekedHeader = null;
            reader.limit = previousLimit;
            reader.constructed = previousConstructed;
            reader.path.remove(reader.path.size() - 1);
        }
    }
}
