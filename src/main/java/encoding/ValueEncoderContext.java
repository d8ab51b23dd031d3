package encoding;

import java.io.IOException;

/**
 * Writes a bare value and returns a context for chaining.
 */
public interface ValueEncoderContext {
    ValueEncoderContext b(String str) throws IOException;

    ValueEncoderContext e(boolean value) throws IOException;
}
