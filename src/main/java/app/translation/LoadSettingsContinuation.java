/*
 * Keeps the state of LambdaDispatcher.invoke between suspensions. On resumption it saves the
 * result, sets the sign bit of label, and re-enters invoke with a null first argument and this
 * instance.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.download.flow.LambdaDispatcher;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link LambdaDispatcher#invoke}.
 * Tracks the collector, result, label, and re-enters the dispatcher via invokeSuspend().
 */
public final class LoadSettingsContinuation extends ContinuationImpl {

    public final LambdaDispatcher dispatcher;
    /**
     * Holds the FlowCollector for invoke across suspensions.
     */
    public FlowCollector collector;
    public Object result;
    public int label;

    public LoadSettingsContinuation(LambdaDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For a label of 2 this gives 0x80000002; the low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.invoke(null, this);
    }
}
