/*
 * Resume frame for a StepFunction with no extra fields: a resume stores the value, marks label,
 * and returns the result of calling source.invoke with null and this frame.
 */
package app.coroutine;

import app.coroutine.step.StepFunction;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class ReceiveContinuation extends ContinuationBase {
    public final StepFunction source;
    public Object result;
    public int label;

    public ReceiveContinuation(StepFunction stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
