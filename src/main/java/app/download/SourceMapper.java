package app.download;

import app.flows.CollectorDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a source flow through a CollectorDispatcher of the given kind.
 */
public final class SourceMapper implements Flow<Object> {

    public final int kind;
    public final Flow source;
    public SourceMapper(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 builds the dispatcher with 7 and every other kind with 18; both pass suspension
        // through and otherwise return Unit.INSTANCE.
        switch (kind) {
            case 0: {
                CollectorDispatcher dispatcher = new CollectorDispatcher(collector, 7);
                Object result = source.collect(dispatcher, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default: {
                CollectorDispatcher dispatcher = new CollectorDispatcher(collector, 18);
                Object result = source.collect(dispatcher, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
