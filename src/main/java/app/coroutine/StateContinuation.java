/*
 * Resume frame for a ValueSource: resuming saves the value, marks label and returns source.step
 * called with null and this frame; the state field is public and not set here.
 */
package app.coroutine;

import app.coroutine.step.ValueSource;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class StateContinuation extends ContinuationBase {

    public final ValueSource source;
    public Object result;
    public int label;
    public Object state;

    public StateContinuation(ValueSource valueSource, Continuation continuation) {
        super(continuation);
        this.source = valueSource;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.source.step(null, this);
    }
}
