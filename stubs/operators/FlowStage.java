// Stand-in for R8-merged kotlinx flow operators (kinds 12 and 13): they hand on the upstream's
// values as they are.
package operators;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowStage implements Flow<Object> {
    private final Flow<?> upstream;

    public FlowStage(int kind, Flow<?> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
