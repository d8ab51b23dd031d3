// Stand-in for R8-merged okhttp-tls codec objects: kinds 12 to 15 are BOOLEAN, INTEGER as
// BigInteger, OBJECT IDENTIFIER and UTC TIME, each handing on to okhttp-tls's adapter.
package O6;

import app.asn1.Reader;
import app.asn1.TypeAdapter;
import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;

import okhttp3.tls.internal.der.Adapters;
import okhttp3.tls.internal.der.BasicDerAdapter;

public final class e_2 implements TypeAdapter {
    public final BasicDerAdapter adapter;

    public e_2(int kind) {
        Adapters adapters = Adapters.INSTANCE;
        adapter = kind == 12 ? adapters.getBOOLEAN() : kind == 13 ? adapters.getINTEGER_AS_BIG_INTEGER()
                : kind == 14 ? adapters.getOBJECT_IDENTIFIER() : adapters.getUTC_TIME();
    }

    @Override
    public Object decode(Reader reader) throws EOFException, ProtocolException {
        return reader.decode(adapter);
    }

    @Override
    public void encode(Writer writer, Object value) {
        writer.encode(adapter, value);
    }
}
