/*
 * Fetches the server's translation list as a hand-written suspend function. Load runs
 * api.getTranslations on the IO dispatcher. When that suspends, load is called again through
 * FetchServerListContinuation with the result.
 */
package app.translation;

import api.TranslationApi;
import dispatch.AppDispatchers;
import filter.ItemFilter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import settings.AppClock;
import settings.QuranSettings;

/** The translation list of the server. */
public final class TranslationDataSource {
    public final AppDispatchers dispatchers;
    public final AppClock clock;
    public final TranslationApi api;

    /**
     * Only dispatchers, clock and api are kept; TranslationListHolder reads the clock when it
     * loads the cache.
     */
    public TranslationDataSource(AppDispatchers dispatchers, QuranSettings settings, ItemFilter filter,
                                 AppClock clock, TranslationApi api, int[] unused) {
        this.dispatchers = dispatchers;
        this.clock = clock;
        this.api = api;
    }

    /** Fetches the server's list on the IO dispatcher. */
    public Object load(Continuation completion) {
        FetchServerListContinuation state;
        if (completion instanceof FetchServerListContinuation
                && (((FetchServerListContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            state = (FetchServerListContinuation) completion;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new FetchServerListContinuation(this, completion);
        }
        // Label 1 marks the resumed call: the fetch has finished, and its result or failure is in
        // state.result.
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        state.source = this;
        state.label = 1;
        Function2 fetch = (scope, continuation) -> api.getTranslations();
        return BuildersKt.withContext(dispatchers.io, fetch, state);
    }
}
