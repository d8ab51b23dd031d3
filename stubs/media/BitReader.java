// Stand-in for media3-common's ParsableByteArray (a final class, so it is wrapped).
package media;

import androidx.media3.common.util.ParsableByteArray;

public final class BitReader {
    public final ParsableByteArray array;

    public BitReader(byte[] data) {
        array = new ParsableByteArray(data);
    }

    public void skip(int bytes) {
        array.skipBytes(bytes);
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }
}
