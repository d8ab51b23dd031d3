/*
 * Writes a four-byte stream through AudioFileWriter inside runBlocking and checks that the file
 * holds exactly those bytes. After close, a second write is expected to throw
 * IllegalStateException.
 */
package app.writer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okio.FileSystem;
import okio.Path;

import org.junit.Test;

/** AudioFileWriter writes a downloaded stream into its file, and nothing once it is closed. */
public class AudioFileWriterTest {
    @Test
    public void writesTheStreamIntoItsFileUntilClosed() throws Exception {
        File file = File.createTempFile("audio", ".mp3.part");
        // Uses okio's FileSystem.SYSTEM with the temp file's path, so the result can be read back
        // with java.nio.
        AudioFileWriter writer = new AudioFileWriter(FileSystem.SYSTEM, Path.get(file));
        byte[] audio = {1, 2, 3, 4};
        // writeToFile suspends, so runBlocking supplies the continuation and waits for the write
        // to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> writer.writeToFile(new ByteArrayInputStream(audio), c));
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));
        writer.close();
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> writer.writeToFile(new ByteArrayInputStream(audio), c)));
        file.delete();
    }
}
