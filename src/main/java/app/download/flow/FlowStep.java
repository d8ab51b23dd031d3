/*
 * A Flow run as a hand-built suspend state machine: collect adapts its arguments and calls step,
 * which takes a CollectContinuation or RetryContinuation frame, reusing the one passed in when its
 * label carries the resumed flag. Kind 0 takes a slot from SlotRequest before collecting upstream
 * and frees it on every way out. Kind 1 loops between collecting upstream through
 * FlowHelpers.catchFailure and a delay, keeping the first failure in the frame for the second.
 */
package app.download.flow;

import app.coroutine.CollectContinuation;
import app.coroutine.FlowCollector;
import app.coroutine.FlowHelpers;
import app.coroutine.OnceGate;
import app.coroutine.RetryContinuation;
import app.coroutine.slot.SlotPolicy;
import app.coroutine.slot.SlotRequest;

import coroutines.Continuation;
import coroutines.ContinuationBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow over upstream. Kind 0 counts its collectors (subscriptionCount), each holding a slot while
 * it collects. Kind 1 collects upstream again after delayMillis when upstream fails; when that
 * fails too, it fails with the second failure, the first added as suppressed.
 */
public final class FlowStep extends SlotRequest implements Flow<Object> {
    public final int kind;
    public final Flow<Object> upstream;
    public final long delayMillis;

    public FlowStep(int kind, Flow<Object> upstream, long delayMillis) {
        this.kind = kind;
        this.upstream = upstream;
        this.delayMillis = delayMillis;
    }

    @Override
    protected SlotPolicy createSlot() {
        // Each collector's slot is a fresh OnceGate.
        return new OnceGate();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return step(FlowCollector.of(collector), ContinuationBase.of(continuation));
    }

    public Object step(Object collector, Continuation completion) {
        if (kind == 0) {
            CollectContinuation frame;
            // A frame with its top bit set is this call being resumed; removing the bit restores
            // its real label, while any other continuation starts a new frame.
            if (completion instanceof CollectContinuation && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (CollectContinuation) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CollectContinuation(this, completion);
            }
            if (frame.label == 0) {
                frame.collector = (FlowCollector) collector;
                frame.flow = this;
                // The slot is kept in the frame so the resumed path can free the same one.
                frame.channel = allocateSlot();
                frame.label = 1;
                Object result;
                try {
                    result = upstream.collect(frame.collector, frame);
                } catch (Throwable e) {
                    // A synchronous throw frees the slot before it propagates, so the failed
                    // collector does not keep its slot.
                    freeSlot((SlotPolicy) frame.channel);
                    throw e;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            // Reached when upstream finishes without suspending and when a suspended collect
            // resumes; the slot is freed before a stored failure is rethrown.
            frame.flow.freeSlot((SlotPolicy) frame.channel);
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        RetryContinuation frame;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(this, completion);
        }
        // Labels: 0 first try, 1 in the first try, 2 in the delay, 3 in the second try.
        Object resumed = frame.result;
        while (true) {
            Object failure;
            if (frame.label == 0 || frame.label == 2) {
                if (frame.label == 0) {
                    frame.collector = (FlowCollector) collector;
                    frame.flow = this;
                    frame.delayMillis = delayMillis;
                } else {
                    // Label 2 means the delay resumed, so a failure of the delay is rethrown
                    // before the second try.
                    ResultKt.throwOnFailure(resumed);
                }
                // Incremented before collecting: 0 becomes 1 for the first try, 2 becomes 3 for
                // the second, which is how the failure branch tells the tries apart.
                frame.label++;
                // catchFailure gives null when upstream completes and the caught Throwable when it
                // fails.
                failure = FlowHelpers.catchFailure(frame.flow.upstream, frame.collector, frame);
                if (failure == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return failure;
                }
            } else {
                // Resumed from a try, the resumed value is that try's caught failure or null.
                ResultKt.throwOnFailure(resumed);
                failure = resumed;
            }
            if (failure == null) {
                return Unit.INSTANCE;
            }
            // Second failure: if the first try failed with A and the second with B, B is thrown
            // with A attached as suppressed.
            if (frame.label == 3) {
                ((Throwable) failure).addSuppressed(frame.failure);
                ResultKt.throwOnFailure(ResultKt.createFailure((Throwable) failure));
            }
            // First failure: kept for the suppression above, then the loop waits delayMillis
            // before the second try at label 2.
            frame.failure = (Throwable) failure;
            frame.label = 2;
            // If delay finishes without suspending, the loop goes straight on to the second try.
            resumed = DelayKt.delay(frame.delayMillis, frame);
            if (resumed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return resumed;
            }
        }
    }
}
