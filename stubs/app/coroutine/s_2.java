// Stand-in for the kotlinx flow operator R8 merged under this name: kind 2 is onEach, whose action
// (a suspend function of the value) runs before each value goes on.
package app.coroutine;

import app.functions2.PairHandler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class s_2 implements i8.s_2 {
    private final Flow<Object> flow;

    public s_2(Flow<Object> upstream, PairHandler action, int kind) {
        flow = FlowKt.onEach(upstream, (value, continuation) -> action.combine(value, J7.d_2.of(continuation)));
    }

    @Override
    public Object b(i8.h collector, J7.d_2 continuation) {
        return flow.collect(collector, continuation);
    }
}
