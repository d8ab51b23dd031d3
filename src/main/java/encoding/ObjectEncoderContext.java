package encoding;

import java.io.IOException;

/**
 * Each call writes one named field and returns a context, so writes can be chained.
 */
public interface ObjectEncoderContext {
	ObjectEncoderContext a(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

	ObjectEncoderContext c(FieldDescriptor fieldDescriptor, long value) throws IOException;

	ObjectEncoderContext d(FieldDescriptor fieldDescriptor, int value) throws IOException;

	ObjectEncoderContext f(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

	ObjectEncoderContext g(FieldDescriptor fieldDescriptor, double value) throws IOException;
}
