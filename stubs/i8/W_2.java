// Stand-in for kotlinx ReadonlyStateFlow (private in kotlinx-coroutines-core): the read-only view
// FlowKt.asStateFlow gives of the state.
package i8;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class W_2 implements StateFlow<Object> {
    private final StateFlow<Object> flow;

    public W_2(app.coroutine.o0_2 state) {
        flow = FlowKt.asStateFlow(state);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
