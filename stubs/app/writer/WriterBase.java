// Stand-in for DataStore's OkioReadScope (internal to datastore-core-okio), the scope a writer
// extends: the file system and file it works on, and whether it has been closed.
package app.writer;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.FileSystem;
import okio.Path;

public class WriterBase implements Closeable {
    private final FileSystem fileSystem;
    private final Path file;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public WriterBase(FileSystem fileSystem, Path file) {
        this.fileSystem = fileSystem;
        this.file = file;
    }

    public final FileSystem getFileSystem() {
        return fileSystem;
    }

    public final Path getFile() {
        return file;
    }

    public final AtomicBoolean getClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed.set(true);
    }
}
