package app.translation;

import L7.c_2;

/**
 * Continuation state for {@link TranslationDataSource#load}.
 */
public final class FetchServerListContinuation extends c_2 {

    public final TranslationDataSource owner;
    public Object result;
    public int label;
    public int flags;
    public TranslationDataSource source;

    public FetchServerListContinuation(TranslationDataSource owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Here the sign bit goes into flags, leaving label untouched.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters load with this object as its only argument.
        return owner.load(this);
    }
}
