/*
 * Resume frame for a SharedFlowStep: invokeSuspend records the value in result, marks label and
 * hands control back to source.step with null and itself; collector and flow are not set here.
 */
package app.coroutine;

import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class SharedFlowContinuation extends ContinuationBase {

    public FlowCollector collector;
    public SharedFlowStep flow;
    public Object result;
    public int label;
    public final SharedFlowStep source;

    public SharedFlowContinuation(SharedFlowStep sharedFlowStep, Continuation continuation) {
        super(continuation);
        this.source = sharedFlowStep;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return this.source.step(null, this);
    }
}
