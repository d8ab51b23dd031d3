// Stand-in for the update of a kotlinx MutableStateFlow by a suspending function (as
// MutableStateFlow.update): step(null, c) reads the state, computes the next one and sets it unless
// the state changed meanwhile, when it starts again; it gives the state it set.
package app.coroutine.step;

import app.coroutine.StateContinuation;

import coroutines.ContinuationBase;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueSource {
    public final MutableStateFlow<Object> flow;
    public final Function2<Object, Object, Object> transform;

    public ValueSource(MutableStateFlow<Object> flow, Function2<Object, Object, Object> transform) {
        this.flow = flow;
        this.transform = transform;
    }

    public Object step(Object unused, Object completion) {
        StateContinuation frame;
        if (completion instanceof StateContinuation && (((StateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(this, ContinuationBase.of((Continuation) completion));
        }
        while (true) {
            Object next;
            if (frame.label == 0) {
                frame.state = flow.getValue();
                frame.label = 1;
                next = transform.invoke(frame.state, frame);
                if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return next;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
                next = frame.result;
            }
            frame.label = 0;
            if (flow.compareAndSet(frame.state, next)) {
                return next;
            }
        }
    }
}
