package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.TranslationItem;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Continuation state for {@link TranslationRepository#updateTranslations}.
 *
 * Tracks: result, list collections, cache file, iterator,
 * current item, label, and re-enters the repository via invokeSuspend().
 */
public final class SyncTranslationsContinuation extends ContinuationImpl {

    public final TranslationRepository repository;
    public TranslationItem current;
    public Collection collected;
    public Object result;
    public Iterator iterator;
    public List translations;
    public Collection pending;
    public File cacheFile;
    public TranslationItem next;
    public int label;
    public Object value;
    public Object input;
    public int flags;

    public SyncTranslationsContinuation(TranslationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit goes into flags, not label, which stays a separate field.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters the static updateTranslations with the repository, a null second argument and
        // this object as state.
        return TranslationRepository.updateTranslations(repository, null, this);
    }
}
