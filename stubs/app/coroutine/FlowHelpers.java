// Stand-in for kotlinx flow internals: ACQUIRED is the state flow slot's NONE marker; catchFailure is
// catchImpl (internal): it collects flow into collector and gives what upstream failed with (null
// when it completed), while what the collector throws, and cancellation, go on up; collectForever
// collects flow into collector on scope and stays suspended until cancelled, which cancels that
// collection too.
package app.coroutine;

import coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class FlowHelpers {
    public static final Object ACQUIRED = new Object();

    public static Object catchFailure(Object flow, Object collector, Continuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        try {
            if (frame.label == 0) {
                Ref.ObjectRef fromDownstream = new Ref.ObjectRef();
                kotlinx.coroutines.flow.FlowCollector downstream = (kotlinx.coroutines.flow.FlowCollector) collector;
                frame.job = fromDownstream;
                frame.label = 1;
                Object result = ((Flow) flow).collect((value, c) -> {
                    try {
                        return downstream.emit(value, c);
                    } catch (Throwable e) {
                        fromDownstream.element = e;
                        throw e;
                    }
                }, (kotlin.coroutines.Continuation) frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
        } catch (Throwable e) {
            // Any CancellationException is rethrown here, while kotlinx's catchImpl rethrows one
            // only when it is the cancellation cause of the cancelled job in the current context;
            // other cancellation exceptions from upstream are returned there as failures.
            if (e == frame.job.element || e instanceof CancellationException) {
                throw e;
            }
            return e;
        }
        return null;
    }

    public static Object collectForever(Object scope, Object flow, Object collector, Continuation completion) {
        DelayContinuation frame;
        if (completion instanceof DelayContinuation && (((DelayContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayContinuation(completion);
        }
        if (frame.label == 0) {
            frame.job = BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> ((Flow) flow).collect((kotlinx.coroutines.flow.FlowCollector) collector, c));
            frame.label = 1;
            try {
                return DelayKt.awaitCancellation(frame);
            } catch (CancellationException e) {
                ((Job) frame.job).cancel(null);
                throw e;
            }
        }
        ((Job) frame.job).cancel(null);
        ResultKt.throwOnFailure(frame.result);
        throw new KotlinNothingValueException();
    }
}
