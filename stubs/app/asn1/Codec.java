// Stand-in for okhttp-tls's DerAdapter, over the stand-in reader and writer.
package app.asn1;

import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;

public interface Codec {
    // A SEQUENCE OF this codec's values, under the given tag.
    Adapter adapter(int tagClass, long tag, String label);

    boolean matches(Header header);

    void write(Writer writer, Object value);

    Object read(Reader reader) throws EOFException, ProtocolException;
}
