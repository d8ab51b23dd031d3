// Stand-in for an R8-merged lambda group; kind 20 is okhttp-tls's ANY value content: the value's
// own bytes, with its constructed flag.
package A;

import app.asn1.AnyValue;
import app.encoding.Writer;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public final int kind;
    public final Writer writer;
    public final AnyValue value;

    public c_2(int kind, Writer writer, AnyValue value) {
        this.kind = kind;
        this.writer = writer;
        this.value = value;
    }

    @Override
    public Object invoke(Object sink) {
        writer.writeOctetString(value.bytes);
        writer.constructed = value.constructed;
        return kotlin.Unit.INSTANCE;
    }
}
