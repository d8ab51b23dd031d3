package app.translation;

import J7.d_2;
import L7.c_2;
import app.download.flow.LambdaDispatcher;
import app.coroutine.h;

/**
 * Continuation state for {@link LambdaDispatcher#invoke}.
 * Tracks the collector, result, label, and re-enters the dispatcher via p().
 */
public final class LoadSettingsContinuation extends c_2 {

    public final LambdaDispatcher dispatcher;
    public h collector;
    public Object result;
    public int label;

    public LoadSettingsContinuation(LambdaDispatcher dispatcher, d_2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters invoke with a null first argument and this object as state.
        return dispatcher.invoke(null, this);
    }
}
