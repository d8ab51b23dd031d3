package app.download;

import app.flows.BoundedFlow;

import app.coroutine.o0_2;

public final class FlowMapper implements i8.g_2 {

    public final int kind;
    public final i8.g_2 source;
    public final int number;
    public FlowMapper(i8.g_2 source, int number, int kind) {
        this.kind = kind;
        this.source = source;
        this.number = number;
    }

    @Override
    public final Object b(i8.h collector, J7.d_2 continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 needs a BoundedFlow source; a suspension marker is returned unchanged and
                // anything else becomes F7.n_2.a.
                FilteringFlowCollector filter = new FilteringFlowCollector(number, 0, collector);
                Object result = ((BoundedFlow) source).b(filter, continuation);

                if (result == K7.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }

                return F7.n_2.a;
            }

            default: {
                // Any other kind needs an o0_2 source; its result is dropped and suspension is
                // always reported.
                FilteringFlowCollector filter = new FilteringFlowCollector(number, 1, collector);
                ((o0_2) source).b(filter, continuation);
                return K7.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
