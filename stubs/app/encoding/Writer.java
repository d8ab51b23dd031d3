// Stand-in for okhttp-tls's DerWriter: writes each value's DER header and content into a buffer;
// the values inside hand on to okhttp-tls's adapters.
package app.encoding;

import app.asn1.Header;
import app.asn1.Reader;

import java.io.IOException;
import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;
import okhttp3.tls.internal.der.BasicDerAdapter;
import okio.Buffer;
import okio.ByteString;

public final class Writer {
    // The content being written: the sink, then one buffer per value still open.
    private final ArrayDeque<Buffer> stack = new ArrayDeque<>();
    // Set by the content of the value being written when it is itself made of values.
    public boolean constructed;

    public Writer(Buffer sink) {
        stack.push(sink);
    }

    public void write(String name, int tagClass, long tag, Function1 content) {
        Buffer buffer = new Buffer();
        stack.push(buffer);
        boolean outer = constructed;
        constructed = false;
        content.invoke(buffer);
        boolean own = constructed;
        constructed = outer;
        stack.pop();
        header(stack.peek(), tagClass, tag, own, buffer.size());
        stack.peek().write(buffer.readByteString());
    }

    public void writeOctetString(ByteString bytes) {
        stack.peek().write(bytes);
    }

    // The content of an okhttp-tls adapter's encoding of the value.
    public void encode(BasicDerAdapter adapter, Object value) {
        Buffer der = new Buffer().write(adapter.toDer(value));
        try {
            Reader reader = new Reader(der);
            Header header = reader.peekHeader();
            constructed = header.constructed;
            stack.peek().write(reader.source.readByteString(header.length));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void header(Buffer out, int tagClass, long tag, boolean constructed, long length) {
        int first = tagClass | (constructed ? 0x20 : 0);
        if (tag < 31) {
            out.writeByte(first | (int) tag);
        } else {
            out.writeByte(first | 0x1f);
            for (int shift = (63 - Long.numberOfLeadingZeros(tag)) / 7 * 7; shift >= 0; shift -= 7) {
                out.writeByte((int) ((tag >> shift) & 0x7f) | (shift == 0 ? 0 : 0x80));
            }
        }
        if (length < 128) {
            out.writeByte((int) length);
        } else {
            int bytes = (71 - Long.numberOfLeadingZeros(length)) / 8;
            out.writeByte(0x80 | bytes);
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
                out.writeByte((int) (length >> shift));
            }
        }
    }
}
