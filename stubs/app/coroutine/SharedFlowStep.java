// Stand-in for a kotlinx shared flow started with an action (as SharedFlow.onSubscription):
// collecting it runs the action on the collector, then collects the shared flow.
package app.coroutine;

import coroutines.Continuation;
import coroutines.ContinuationBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedFlowStep implements Flow<Object> {
    public final SharedFlow<Object> flow;
    public final Function2<Object, Object, Object> action;

    public SharedFlowStep(SharedFlow<Object> flow, Function2<Object, Object, Object> action) {
        this.flow = flow;
        this.action = action;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return step(FlowCollector.of(collector), ContinuationBase.of(continuation));
    }

    public Object step(Object collector, Continuation completion) {
        SharedFlowContinuation frame;
        if (completion instanceof SharedFlowContinuation && (((SharedFlowContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SharedFlowContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SharedFlowContinuation(this, completion);
        }
        Object result;
        if (frame.label == 0) {
            frame.collector = (FlowCollector) collector;
            frame.flow = this;
            frame.label = 1;
            // The action runs on the collector itself before the shared flow is collected, unlike
            // kotlinx's onSubscription, which runs it through a SafeCollector once the
            // subscription is made, so values emitted meanwhile are not lost there.
            result = action.invoke(frame.collector, frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        if (frame.label == 1) {
            frame.label = 2;
            result = frame.flow.flow.collect(frame.collector, frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
