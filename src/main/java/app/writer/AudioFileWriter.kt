/*
 * Encodes a value with AudioEncoder and writes it to an okio file through a buffered sink on a
 * read-write handle.
 */
package app.writer

import app.writer.encode.AudioEncoder
import okio.FileSystem
import okio.Path
import okio.buffer

class AudioFileWriter(fileSystem: FileSystem, file: Path) : WriterBase(fileSystem, file) {
    suspend fun writeToFile(data: Any?) {
        // Writing is refused once the writer's closed flag is set.
        if (closed.get()) throw IllegalStateException("This scope has already been closed.")
        val fileHandle = fileSystem.openReadWrite(file)
        // use closes both the sink and the handle, even when encoding throws.
        fileHandle.use { handle ->
            handle.sink().buffer().use { bufferedSink ->
                AudioEncoder.write(data, bufferedSink)
                // Push buffered bytes to the file before the handle is closed
                handle.flush()
            }
        }
    }
}
