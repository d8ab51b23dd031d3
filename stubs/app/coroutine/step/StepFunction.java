// Stand-in for the send and receive of a kotlinx Channel, merged under one name: kind 0 sends the
// value it is invoked with, kind 1 receives one (invoke(null, c)).
package app.coroutine.step;

import app.coroutine.ChannelContinuation;
import app.coroutine.ReceiveContinuation;

import coroutines.ContinuationBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class StepFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Channel<Object> channel;

    public StepFunction(int kind, Channel<Object> channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object element, Object completion) {
        if (kind == 0) {
            ChannelContinuation frame;
            if (completion instanceof ChannelContinuation && (((ChannelContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (ChannelContinuation) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ChannelContinuation(this, ContinuationBase.of((Continuation) completion));
            }
            if (frame.label == 0) {
                frame.channel = this;
                frame.element = element;
                frame.label = 1;
                Object result = channel.send(element, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
            return Unit.INSTANCE;
        }
        // Every kind other than 0 receives, and the element argument goes unused there, as
        // kotlinx's Channel.receive takes no element.
        ReceiveContinuation frame;
        if (completion instanceof ReceiveContinuation && (((ReceiveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ReceiveContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReceiveContinuation(this, ContinuationBase.of((Continuation) completion));
        }
        if (frame.label == 0) {
            frame.label = 1;
            return channel.receive(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
