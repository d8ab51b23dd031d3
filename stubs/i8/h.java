// Stand-in for kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines-core): h(value, c) is emit.
package i8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface h extends FlowCollector<Object> {
    Object h(Object value, J7.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return h(value, J7.d_2.of(continuation));
    }

    static h of(FlowCollector collector) {
        return collector instanceof h ? (h) collector : (value, continuation) -> collector.emit(value, continuation);
    }
}
