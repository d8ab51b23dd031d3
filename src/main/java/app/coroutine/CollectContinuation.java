/*
 * Resume frame for a FlowStep: invokeSuspend saves the resumed value, marks label and calls
 * source.step with null and this frame; collector, flow and channel are not set here.
 */
package app.coroutine;

import app.coroutine.slot.SharedChannel;
import app.download.flow.FlowStep;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class CollectContinuation extends ContinuationBase {
    public final FlowStep source;
    public Object result;
    public int label;
    public FlowCollector collector;
    public FlowStep flow;
    public SharedChannel channel;

    public CollectContinuation(FlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.source = flowStep;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        // Whatever step returns, suspended or not, goes straight back to the caller.
        return this.source.step(null, this);
    }
}
