// Stand-in for the body kotlinx launchSharing (private) launches, for SharingStarted.Eagerly and
// Lazily: it collects upstream into the state, Lazily once the state has its first subscriber.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class L_2 implements Function2<Object, Object, Object> {
    private final SharingStarted started;
    private final Flow upstream;
    private final MutableStateFlow state;

    public L_2(SharingStarted started, Flow upstream, MutableStateFlow state, Object initial, Continuation completion) {
        this.started = started;
        this.upstream = upstream;
        this.state = state;
    }

    // invoke(scope, continuation) of the suspend block
    @Override
    public Object invoke(Object scope, Object completion) {
        Flow source = upstream;
        if (started != SharingStarted.Companion.getEagerly()) {
            Flow firstSubscriber = FlowKt.take(FlowKt.filter(state.getSubscriptionCount(), (count, c) -> (Integer) count > 0), 1);
            source = FlowKt.flatMapConcat(firstSubscriber, (count, c) -> upstream);
        }
        return source.collect(state, (Continuation) completion);
    }
}
