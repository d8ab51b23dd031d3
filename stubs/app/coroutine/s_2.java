// Stand-in for the kotlinx flow operator R8 merged under this name: kind 2 is onEach, whose action
// (a suspend function of the value) runs before each value goes on.
package app.coroutine;

import app.functions2.PairHandler;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class s_2 implements Flow<Object> {
    private final Flow<Object> flow;

    public s_2(Flow<Object> upstream, PairHandler action, int kind) {
        flow = FlowKt.onEach(upstream, action::combine);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
