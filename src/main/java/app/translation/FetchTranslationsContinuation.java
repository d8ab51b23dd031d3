/*
 * Resume point for the suspending TranslationListHolder.fetchTranslations. Each resumption stores
 * the result, marks label and calls fetchTranslations again with this instance.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.jalrodex.quran.dao.translation.TranslationList;

/**
 * Continuation state for {@link TranslationListHolder#fetchTranslations}.
 */
public final class FetchTranslationsContinuation extends ContinuationImpl {

    public final TranslationListHolder owner;
    public TranslationListHolder fetcher;
    public TranslationList cache;
    public Object result;
    public int label;

    public FetchTranslationsContinuation(TranslationListHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit is set on label itself, so a label of 1 becomes -2147483647
        // (0x80000001) while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; this continuation carries fetcher, cache and label instead.
        return owner.fetchTranslations(null, this);
    }
}
