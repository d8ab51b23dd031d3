// Stand-in for okhttp-tls's SEQUENCE codec (R8 merged it into a class of another name): each
// component in turn, built into a value by `read` and taken apart into a list by `write`.
package app.asn1;

import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SequenceCodec implements TypeAdapter {
    public final Codec[] components;
    public final Function1 read;
    public final Function1 write;

    public SequenceCodec(Codec[] components, Function1 read, Function1 write) {
        this.components = components;
        this.read = read;
        this.write = write;
    }

    @Override
    public Object decode(Reader reader) throws EOFException, ProtocolException {
        List values = new ArrayList();
        for (Codec component : components) {
            values.add(component.read(reader));
        }
        return read.invoke(values);
    }

    @Override
    public void encode(Writer writer, Object value) {
        List values = (List) write.invoke(value);
        for (int i = 0; i < components.length; i++) {
            components[i].write(writer, values.get(i));
        }
        writer.constructed = true;
    }
}
