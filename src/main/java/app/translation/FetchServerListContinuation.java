/*
 * Resume point for the suspending TranslationDataSource.load. When resumed, it stores the result,
 * marks flags and hands itself back to load, which receives the state kept here in label and
 * source.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link TranslationDataSource#load}.
 */
public final class FetchServerListContinuation extends ContinuationImpl {

    public final TranslationDataSource owner;
    public Object result;
    public int label;
    public int flags;
    public TranslationDataSource source;

    public FetchServerListContinuation(TranslationDataSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit; for flags 0 the result is -2147483648,
        // and the lower bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
