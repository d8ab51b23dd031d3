package app.translation;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.di.QuranProviderFactory;
import app.functions.TaskRunner;
import app.state2.TranslationsQueries;
import util.QuranFileUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import settings.QuranSettings;
import translation.TranslationItem;

/**
 * The translations on the device (the translations table, as a state flow), the cached server list
 * and the update flag.
 */
public final class TranslationRepository {
    // A cache written less than this long ago is read instead of the server (loader.TranslationsLoader).
    public static final long CACHE_AGE = 24L * 60 * 60 * 1000;

    public final QuranFileUtils fileManager;
    public final Lazy translationListAdapter = LazyKt.lazy(new QuranProviderFactory(3));
    public final QuranSettings settings;
    public final TranslationsQueries queries;
    public final CoroutineScope scope;
    public final StateFlow localTranslations;

    public TranslationRepository(Context context, CoroutineScope scope) {
        this.fileManager = new QuranFileUtils(context);
        this.settings = QuranSettings.getInstance(context);
        this.queries = new TranslationsQueries(context);
        this.scope = scope;
        this.localTranslations = (StateFlow) new TaskRunner(6, this).invoke();
    }

    /**
     * Stores the file names of the items that have a newer version on the server as the updated
     * translations, then the flag that any has.
     */
    public static Object updateTranslations(TranslationRepository repository, Object input, Continuation completion) {
        SyncTranslationsContinuation state;
        if (completion instanceof SyncTranslationsContinuation
                && (((SyncTranslationsContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            state = (SyncTranslationsContinuation) completion;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new SyncTranslationsContinuation(repository, completion);
        }
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            return kotlin.Unit.INSTANCE;
        }
        state.translations = (List) input;
        Set updated = new HashSet();
        for (Object item : state.translations) {
            if (((TranslationItem) item).needsUpdate()) {
                updated.add(((TranslationItem) item).translation.fileName);
            }
        }
        repository.settings.setUpdatedTranslations(updated);
        state.label = 1;
        Object result = new SaveUpdateFlagContinuation(repository, null).invoke(state.translations, state);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
