// Stand-in for okio's ByteString under the name the code uses.
package Ma;

import okio.ByteString;

public final class k extends ByteString {
    public k(byte[] data) {
        super(data);
    }
}
