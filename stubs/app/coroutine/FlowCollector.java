// Stand-in for kotlinx.coroutines.flow.FlowCollector under the in-tree Continuation: resume(value, c)
// is emit.
package app.coroutine;

import coroutines.Continuation;
import coroutines.ContinuationBase;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object resume(Object value, Continuation continuation);

    /**
     * kotlinx's emit is abstract; here it is a default forwarding to resume.
     */
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return resume(value, ContinuationBase.of(continuation));
    }

    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector collector) {
        return collector instanceof FlowCollector ? (FlowCollector) collector
                : (value, continuation) -> collector.emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
