// Stand-in for media3-common's ParsableByteArray (a final class, so it is wrapped); data is getData().
package parse;

import androidx.media3.common.util.ParsableByteArray;

public final class ScratchBuffer {
    public final ParsableByteArray array;
    public final byte[] data;

    public ScratchBuffer(int limit) {
        array = new ParsableByteArray(limit);
        data = array.getData();
    }
}
