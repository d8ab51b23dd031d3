package app.download;

import app.flows.BoundedFlow;

import app.coroutine.o0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowMapper implements i8.g_2 {

    public final int kind;
    public final i8.g_2 source;
    public final int position;
    public FlowMapper(i8.g_2 source, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.position = position;
    }

    @Override
    public final Object b(i8.h collector, J7.d_2 continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 needs a BoundedFlow source; a suspension marker is returned unchanged and
                // anything else becomes Unit.INSTANCE.
                FilteringFlowCollector filter = new FilteringFlowCollector(position, 0, collector);
                Object result = ((BoundedFlow) source).b(filter, continuation);

                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }

            default: {
                // Any other kind needs an o0_2 source; its result is dropped and suspension is
                // always reported.
                FilteringFlowCollector filter = new FilteringFlowCollector(position, 1, collector);
                ((o0_2) source).b(filter, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
