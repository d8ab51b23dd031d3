/*
 * Declares a pair of operations: one decodes a value from a Reader and the other encodes a value
 * to a Writer.
 */
package app.asn1;

import app.encoding.Writer;

import java.io.EOFException;
import java.net.ProtocolException;

public interface TypeAdapter {
    Object decode(Reader reader) throws EOFException, ProtocolException;

    void encode(Writer writer, Object value);
}
