package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

/**
 * Continuation state for {@link TranslationDataSource#load}.
 */
public final class FetchLanguagesContinuation extends ContinuationImpl {

    public final TranslationDataSource owner;
    public Object result;
    public int label;
    public int flags;
    public Collection languages;
    public TranslationDataSource source;
    public Collection pending;
    public int count;
    public int[] flags2;

    public FetchLanguagesContinuation(TranslationDataSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit goes into flags, leaving label untouched.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters load with this object as its only argument.
        return owner.load(this);
    }
}
