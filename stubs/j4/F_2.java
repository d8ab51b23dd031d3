// Stand-in for a merged static host: c is okhttp-tls's DerAdapter.asSequenceOf.
package j4;

import app.asn1.Adapter;
import app.asn1.Codec;
import app.asn1.Reader;
import app.asn1.TypeAdapter;
import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decoding reads element values until peekHeader returns null. An empty list encodes as a
 * constructed value with no contents.
 */
public final class F_2 {
    // okhttp-tls's DerAdapter.asSequenceOf: a SEQUENCE OF the element codec's values.
    public static Adapter c(Codec element, String name, int tagClass, long tag) {
        return new Adapter(name, tagClass, tag, new TypeAdapter() {
            @Override
            public Object decode(Reader reader) throws EOFException, ProtocolException {
                List values = new ArrayList();
                while (reader.peekHeader() != null) {
                    values.add(element.read(reader));
                }
                return values;
            }

            @Override
            public void encode(Writer writer, Object value) {
                for (Object item : (List) value) {
                    element.write(writer, item);
                }
                writer.constructed = true;
            }
        }, false, null, false);
    }
}
