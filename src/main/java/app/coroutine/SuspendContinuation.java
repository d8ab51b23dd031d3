/*
 * Resume frame with no source object: a resume saves the value, marks label and re-enters
 * FlowHelpers.catchFailure with two null arguments and itself.
 */
package app.coroutine;

import kotlin.jvm.internal.Ref;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class SuspendContinuation extends ContinuationBase {

    public Ref.ObjectRef job;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return FlowHelpers.catchFailure(null, null, this);
    }
}
