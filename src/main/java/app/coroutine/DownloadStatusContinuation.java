/*
 * Resume frame for a LambdaDispatcher: each resume records the value in result, marks label, and
 * calls the dispatcher's invoke with null and this frame, returning whatever it returns; flow is
 * not set here.
 */
package app.coroutine;

import app.download.flow.LambdaDispatcher;
import coroutines.Continuation;
import coroutines.ContinuationBase;

public final class DownloadStatusContinuation extends ContinuationBase {
    public final LambdaDispatcher source;
    public Object result;
    public int label;
    public LambdaDispatcher flow;

    public DownloadStatusContinuation(LambdaDispatcher lambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.source = lambdaDispatcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return this.source.invoke(null, this);
    }
}
