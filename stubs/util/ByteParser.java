// Stand-in for media3-common's ParsableByteArray (a final class, so it is wrapped); data is getData().
package util;

import androidx.media3.common.util.ParsableByteArray;

public final class ByteParser {
    public final ParsableByteArray array;
    public byte[] data;

    public ByteParser(int limit) {
        array = new ParsableByteArray(limit);
        data = array.getData();
    }

    public void reset(int limit) {
        array.reset(limit);
        data = array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public long readUnsignedInt() {
        return array.readUnsignedInt();
    }
}
