// Stand-in for kotlinx StateFlowImpl (private in kotlinx-coroutines-core): a MutableStateFlow
// handing on to StateFlowKt.MutableStateFlow(value).
package app.coroutine;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o0_2 implements MutableStateFlow<Object>, i8.g_2 {
    private final MutableStateFlow<Object> flow;

    public o0_2(Object value) {
        flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return flow.emit(value, completion);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    // b(collector, c) is collect, as the code calls it
    @Override
    public Object b(i8.h collector, J7.d_2 completion) {
        return flow.collect(collector, completion);
    }

    public Object b(FlowCollector collector, J7.d_2 completion) {
        return flow.collect(collector, completion);
    }
}
