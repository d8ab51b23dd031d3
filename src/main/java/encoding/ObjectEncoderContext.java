/*
 * Receives named fields during encoding. Each add overload pairs a FieldDescriptor with a value of
 * one type, may throw IOException and returns a context for chaining.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
	ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

	ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

	ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

	ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

	ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException;
}
