/*
 * Runs SuspendLoader.load inside runBlocking twice. When the loading function throws, the result
 * holds a LoadFailure with that same exception instance. When it returns the key's length, the
 * result's value is Unit.
 */
package app.loader;

import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class SuspendLoaderTest {
    @Test
    public void aFailedLoadIsReportedWithItsExceptionAndALoadedValueIsDropped() throws Exception {
        IllegalStateException missing = new IllegalStateException("missing");
        LoadResult failed = (LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new SuspendLoader(key -> { throw missing; }, "surah").load(c));
        assertSame(missing, ((LoadFailure) failed.value).exception);
        LoadResult loaded = (LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new SuspendLoader(key -> key.length(), "surah").load(c));
        assertSame(Unit.INSTANCE, loaded.value);
    }
}
