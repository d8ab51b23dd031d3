// Stand-in for the OkioSerializer (DataStore) that AudioFileWriter writes with: the downloaded
// audio stream goes to the file as it comes.
package app.writer.encode;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;

public final class AudioEncoder {
    public static void write(Object data, BufferedSink sink) throws IOException {
        sink.writeAll(Okio.source((InputStream) data));
    }
}
