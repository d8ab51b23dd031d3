/*
 * Suspend block that writes a received TranslationList as JSON to "translations.v7.cache" in the
 * file manager's cache directory and then records the write time. invoke builds a fresh instance
 * through create, which stores the list, and runs its body at once. The file is written only when
 * its parent directory exists or can be made. The timestamp is set only after the writer has
 * closed without error.
 */
package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import net.jalrodex.quran.dao.translation.TranslationList;
import okio.BufferedSink;
import okio.Okio;
import timber.log.Timber;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okio.Okio;

/**
 * Receives a TranslationList, saves it to the file cache,
 * and updates the lastTranslationsUpdate time.
 */
public final class SaveTranslationsCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslationRepository repository;
    public Object list;

    public SaveTranslationsCacheContinuation(TranslationRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // create returns a new instance, so this one is never reused for a second list.
        SaveTranslationsCacheContinuation inst = (SaveTranslationsCacheContinuation) create(list, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        // The body runs synchronously here, and its return value is ignored.
        inst.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object list, Continuation completion) {
        SaveTranslationsCacheContinuation inst = new SaveTranslationsCacheContinuation(repository, completion);
        inst.list = list;
        return inst;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure; the Unit passed by invoke passes through.
        ResultKt.throwOnFailure(result);
        TranslationList list = (TranslationList) this.list;

        // Save to file cache
        Intrinsics.checkNotNullParameter(list, "list");
        File cacheDir = repository.fileManager.getCacheDirectory();
        // The file name is fixed, so each save replaces the previous cache.
        File cacheFile = new File(cacheDir, "translations.v7.cache");
        BufferedSink writer = null;
        try {
            File parent = cacheFile.getParentFile();
            // mkdirs returns false when the directory already exists, so isDirectory covers that
            // case; a null parent or a directory that cannot be made skips the save and the
            // timestamp.
            if (parent != null && (parent.mkdirs() || parent.isDirectory())) {
                // The old file is removed first, so a stale cache is not left behind.
                if (cacheFile.exists()) cacheFile.delete();
                writer = Okio.buffer(Okio.sink(cacheFile));
                JsonAdapter adapter = (JsonAdapter) repository.translationListAdapter.getValue();
                adapter.toJson(writer, list);
                // Closing before the preference is written means a failed flush goes to the catch
                // block, and the timestamp then stays unchanged.
                writer.close();
                // The value is milliseconds since the epoch; apply() saves it asynchronously.
                repository.settings.preferences.edit().putLong("lastTranslationsUpdate", System.currentTimeMillis()).apply();
            }
        } catch (Exception ex) {
            // Any failure closes the writer, deletes the file and logs the exception; the timestamp
            // is not updated.
            try { if (writer != null) writer.close(); } catch (Exception closing) { }
            cacheFile.delete();
            Timber.d(ex);
        }
        // Returns Unit whether or not the file was written; a failure is only logged, never passed
        // on.
        return Unit.INSTANCE;
    }
}
