// Stand-in for kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core): b(collector, c) is collect.
package i8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
    Object b(h collector, J7.d_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(h.of(collector), J7.d_2.of(continuation));
    }
}
