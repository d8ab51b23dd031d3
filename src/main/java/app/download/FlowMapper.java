package app.download;

import app.flows.BoundedFlow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowMapper implements Flow<Object> {

    public final int kind;
    public final Flow source;
    public final int number;
    public FlowMapper(Flow source, int number, int kind) {
        this.kind = kind;
        this.source = source;
        this.number = number;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 needs a BoundedFlow source; a suspension marker is returned unchanged and
                // anything else becomes Unit.INSTANCE.
                FilteringFlowCollector filter = new FilteringFlowCollector(number, 0, collector);
                Object result = ((BoundedFlow) source).collect(filter, continuation);

                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }

            default: {
                // Any other kind needs a MutableStateFlow source; its result is dropped and suspension is
                // always reported.
                FilteringFlowCollector filter = new FilteringFlowCollector(number, 1, collector);
                ((MutableStateFlow) source).collect(filter, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
