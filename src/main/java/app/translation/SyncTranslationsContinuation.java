package app.translation;

import L7.c_2;

import java.util.List;

/**
 * Continuation state for {@link TranslationRepository#updateTranslations}.
 *
 * Tracks: result, the translations, label, and re-enters the repository via p().
 */
public final class SyncTranslationsContinuation extends c_2 {

    public final TranslationRepository repository;
    public Object result;
    public List translations;
    public int label;
    public int flags;

    public SyncTranslationsContinuation(TranslationRepository repository, c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Here the sign bit goes into flags, not label, which stays a separate field.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters the static updateTranslations with the repository, a null second argument and
        // this object as state.
        return TranslationRepository.updateTranslations(repository, null, this);
    }
}
