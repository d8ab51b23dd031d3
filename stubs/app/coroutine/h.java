// Stands in for kotlinx.coroutines.flow.FlowCollector (the settings flow's collector in
// LoadSettingsContinuation): emit hands on to the real collector.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class h implements FlowCollector {
    public final FlowCollector collector;

    public h(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return collector.emit(value, completion);
    }
}
