// Stand-in for an R8-merged class: material's StateListAnimator.Tuple (the state specs and their
// animator), and okhttp-tls codec objects: kinds 11 to 14 are BIT STRING, IA5 STRING, NULL and
// PRINTABLE STRING, each handing on to okhttp-tls's adapter.
package W4;

import android.animation.ValueAnimator;

import app.asn1.Reader;
import app.asn1.TypeAdapter;
import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;

import okhttp3.tls.internal.der.Adapters;
import okhttp3.tls.internal.der.BasicDerAdapter;

public final class j_2 implements TypeAdapter {
    public final BasicDerAdapter adapter;

    public j_2(int[] specs, ValueAnimator animator) {
        this.adapter = null;
    }

    public j_2(int kind) {
        Adapters adapters = Adapters.INSTANCE;
        adapter = kind == 11 ? adapters.getBIT_STRING() : kind == 12 ? adapters.getIA5_STRING()
                : kind == 13 ? adapters.getNULL() : adapters.getPRINTABLE_STRING();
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
