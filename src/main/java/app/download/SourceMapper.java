package app.download;

import app.flows.CollectorDispatcher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects a source flow through a CollectorDispatcher of the given kind.
 */
public final class SourceMapper implements i8.g_2 {

    public final int kind;
    public final i8.s_2 source;
    public SourceMapper(i8.s_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b(i8.h collector, J7.d_2 continuation) {
        // Kind 0 builds the dispatcher with 7 and every other kind with 18; both pass suspension
        // through and otherwise return Unit.INSTANCE.
        switch (kind) {
            case 0: {
                CollectorDispatcher dispatcher = new CollectorDispatcher(collector, 7);
                Object result = source.b(dispatcher, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default: {
                CollectorDispatcher dispatcher = new CollectorDispatcher(collector, 18);
                Object result = source.b(dispatcher, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
