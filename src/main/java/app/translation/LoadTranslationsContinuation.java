/*
 * Resume point for TranslationsLoader.collect. Each resumption records the result, marks label
 * with the sign bit and calls collect again with a null first argument and this continuation.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loader.TranslationsLoader;

/**
 * Continuation state for {@link TranslationsLoader#collect}.
 *
 * Tracks: result, label, and re-enters the loader via invokeSuspend().
 */
public final class LoadTranslationsContinuation extends ContinuationImpl {

    public final TranslationsLoader loader;
    public Object result;
    public int label;

    public LoadTranslationsContinuation(TranslationsLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For a label of 0 the value becomes Integer.MIN_VALUE; the lower bits keep whatever was
        // stored.
        this.label |= Integer.MIN_VALUE;
        return loader.collect(null, this);
    }
}
