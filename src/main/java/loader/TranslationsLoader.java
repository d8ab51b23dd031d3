/*
 * Returns the cached translation list only while it is fresh, and otherwise null. collect is a
 * hand-written suspend function. On first entry it takes the first value of a flow over the
 * repository's settings, and if that value is not ready it returns the suspension marker. When
 * resumed, it continues with the save time that was delivered. It then compares that time with now
 * and parses the cache file with the repository's adapter.
 */
package loader;

import java.io.File;
import java.io.IOException;

import app.download.flow.LambdaDispatcher;
import app.translation.LoadTranslationsContinuation;
import app.translation.TranslationRepository;
import com.squareup.moshi.JsonAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import net.jalrodex.quran.dao.translation.TranslationList;
import okio.BufferedSource;
import okio.Okio;
import timber.log.Timber;

/** Reads translations.v7.cache when the settings say it was saved less than CACHE_AGE before now. */
public final class TranslationsLoader {
    public final TranslationRepository repository;
    public final long now;

    public TranslationsLoader(TranslationRepository repository, long now) {
        this.repository = repository;
        this.now = now;
    }

    /** The cached list, or null when it is too old or missing; the first argument is unused. */
    public Object collect(Object unused, Continuation completion) {
        LoadTranslationsContinuation state;
        // A set top bit in label marks a continuation resuming this same call; clearing it
        // restores label 1, otherwise a fresh state wraps completion.
        if (completion instanceof LoadTranslationsContinuation
                && (((LoadTranslationsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (LoadTranslationsContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadTranslationsContinuation(this, completion);
        }
        Object result = state.result;
        if (state.label == 0) {
            state.label = 1;
            result = FlowKt.first(FlowKt.flow(new LambdaDispatcher(repository.settings)), state);
            // The marker goes back up; resumption re-enters with label 1 and the save time in
            // state.result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // A failed settings read is rethrown here instead of being cast as a time.
            ResultKt.throwOnFailure(result);
        }
        File cacheFile = new File(repository.fileManager.getCacheDirectory(), "translations.v7.cache");
        // An age exactly equal to CACHE_AGE already counts as stale; a save time later than now
        // gives a negative age and counts as fresh.
        if (now - (Long) result >= TranslationRepository.CACHE_AGE || !cacheFile.exists()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(cacheFile))) {
            return (TranslationList) ((JsonAdapter) repository.translationListAdapter.getValue()).fromJson(source);
        } catch (IOException e) {
            Timber.d(e);
            return null;
        }
    }
}
