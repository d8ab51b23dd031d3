package app.coroutine;

import coroutines.Continuation;
import coroutines.ContinuationBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumption frame for collectForever. The job field holds the value kept across suspension.
 */
public final class DelayContinuation extends ContinuationBase {

    public Object job;
    public Object result;
    public int label;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        // The collection never completes normally, so this always suspends.
        FlowHelpers.collectForever(null, null, null, this);
        // The result is reported as suspended regardless of what the call returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
