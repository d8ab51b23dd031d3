package app.flows;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow FlowMapper collects into its filter: b(collector, continuation) is collect. */
public interface BoundedFlow extends i8.g_2 {
    @Override
    default Object b(i8.h collector, J7.d_2 continuation) {
        return collect(collector, continuation);
    }

    default Object b(FlowCollector collector, J7.d_2 continuation) {
        return collect(collector, continuation);
    }
}
