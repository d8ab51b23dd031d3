// Stand-in for okio.BufferedSink (okio): the buffered sink Okio.buffer gives.
package Ma;

import java.io.IOException;

import okio.BufferedSink;

public final class C_2 {
    public final BufferedSink sink;

    public C_2(BufferedSink sink) {
        this.sink = sink;
    }

    public void close() throws IOException {
        sink.close();
    }
}
