// Stand-in for okhttp-tls's DerReader. The in-tree codecs set its private state (the peeked
// header, the limit, the path) themselves, so it reads DER headers itself; the values inside hand
// on to okhttp-tls's adapters.
package app.asn1;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;

import okhttp3.tls.internal.der.BasicDerAdapter;
import okio.Buffer;
import okio.ByteString;

public final class Reader {
    public final Source source;
    public Header peekedHeader;
    // The end of the value being read, in bytes from the start; -1 is none.
    public long limit = -1L;
    public boolean constructed;
    public final ArrayList path = new ArrayList();

    public Reader(Buffer in) {
        this.source = new Source(in);
    }

    public long byteCount() {
        return source.count;
    }

    public long bytesLeft() {
        return limit == -1L ? source.in.size() : limit - source.count;
    }

    // The next value's header, or null at the end of the enclosing value or of the input.
    public Header peekHeader() throws EOFException, ProtocolException {
        if (peekedHeader == null && bytesLeft() > 0) {
            int first = source.readByte();
            long tag = first & 0x1f;
            if (tag == 0x1f) {
                tag = 0;
                int b;
                do {
                    b = source.readByte();
                    tag = (tag << 7) | (b & 0x7f);
                } while ((b & 0x80) != 0);
            }
            int lengthByte = source.readByte();
            long length = lengthByte;
            if (lengthByte == 0x80) {
                length = -1L;
            } else if (lengthByte > 0x80) {
                int count = lengthByte & 0x7f;
                if (count > 8) {
                    throw new ProtocolException("length encoded with more than 8 bytes is not supported");
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | source.readByte();
                }
            }
            peekedHeader = new Header(first & 0xc0, tag, (first & 0x20) != 0, length);
        }
        return peekedHeader;
    }

    // The rest of the current value's content, read by an okhttp-tls adapter as its own value.
    public Object decode(BasicDerAdapter adapter) throws EOFException, ProtocolException {
        Buffer der = new Buffer();
        app.encoding.Writer.header(der, adapter.getTagClass(), adapter.getTag(), false, bytesLeft());
        der.write(source.readByteString(bytesLeft()));
        return adapter.fromDer(der.readByteString());
    }

    @Override
    public String toString() {
        return String.join(" / ", path);
    }

    public static final class Source {
        final Buffer in;
        long count;

        Source(Buffer in) {
            this.in = in;
        }

        int readByte() throws EOFException {
            int b = in.readByte() & 0xff;
            count++;
            return b;
        }

        public ByteString readByteString(long byteCount) throws EOFException {
            ByteString bytes = in.readByteString(byteCount);
            count += byteCount;
            return bytes;
        }
    }
}
