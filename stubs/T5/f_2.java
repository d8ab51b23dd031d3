// Stand-in for R8-merged okhttp-tls codec objects: kinds 12 to 15 are GENERALIZED TIME, INTEGER
// as long, OCTET STRING and UTF8 STRING, each handing on to okhttp-tls's adapter.
package T5;

import app.asn1.Reader;
import app.asn1.TypeAdapter;
import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;

import okhttp3.tls.internal.der.Adapters;
import okhttp3.tls.internal.der.BasicDerAdapter;

public final class f_2 implements TypeAdapter {
    public final BasicDerAdapter adapter;

    public f_2(int kind) {
        Adapters adapters = Adapters.INSTANCE;
        adapter = kind == 12 ? adapters.getGENERALIZED_TIME() : kind == 13 ? adapters.getINTEGER_AS_LONG()
                : kind == 14 ? adapters.getOCTET_STRING() : adapters.getUTF8_STRING();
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
