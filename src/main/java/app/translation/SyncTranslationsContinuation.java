/*
 * Resume point for the static TranslationRepository.updateTranslations. On resumption it stores
 * the result, sets the sign bit of flags, and re-enters updateTranslations with the repository
 * passed in explicitly, a null list and this continuation.
 */
package app.translation;


import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link TranslationRepository#updateTranslations}.
 *
 * Tracks: result, the translations, label, and re-enters the repository via p().
 */
public final class SyncTranslationsContinuation extends ContinuationImpl {

    public final TranslationRepository repository;
    public Object result;
    /**
     * Holds the translations list across suspensions of updateTranslations.
     */
    public List translations;
    public int label;
    public int flags;

    public SyncTranslationsContinuation(TranslationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into flags, not label, so label stays as it was; flags 0 becomes
        // -2147483648.
        this.flags |= Integer.MIN_VALUE;
        // updateTranslations is static, so the repository is passed as its first argument.
        return TranslationRepository.updateTranslations(repository, null, this);
    }
}
