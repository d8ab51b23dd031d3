// Stand-in for media3-extractor's mkv.VarintReader (package-private, so its small work is done here).
package matroska;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarIntDecoder {
    private final byte[] scratch = new byte[8];
    public int lastLength;

    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return C.RESULT_END_OF_INPUT;
        }
        // The count of leading zero bits of the first byte gives the length minus one.
        int first = scratch[0] & 0xff;
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (length > 8) {
            throw new IllegalStateException("No valid varint length mask found");
        }
        lastLength = length;
        if (length > maximumAllowedLength) {
            return C.RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | scratch[i] & 0xff;
        }
        return value;
    }
}
