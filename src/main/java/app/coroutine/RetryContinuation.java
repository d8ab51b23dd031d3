/*
 * Resume frame for a FlowStep that keeps delayMillis, failure, flow and collector as public
 * fields; a resume stores the value, marks label and returns source.step called with null and this
 * frame.
 */
package app.coroutine;

import app.download.flow.FlowStep;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class RetryContinuation extends ContinuationBase {

    public long delayMillis;
    public Throwable failure;
    public FlowStep flow;
    public Object result;
    public int label;
    public final FlowStep source;
    public FlowCollector collector;

    public RetryContinuation(FlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.source = flowStep;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return this.source.step(null, this);
    }
}
