// Stand-in for kotlinx FlowKt statics: j = configureSharing(replay) (private), c = MutableStateFlow(value),
// s = combine(first, second) into pairs.
package app.coroutine;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class b0_2 {
    // An upstream that is not a ChannelFlow (internal) is shared as it is, in an empty context;
    // replay only sizes the buffer of such a fused flow.
    public static i3.l_2 j(Flow flow, int replay) {
        return new i3.l_2(flow::collect);
    }

    public static o0_2 c(Object value) {
        return new o0_2(value);
    }

    public static Flow<Object> s(Flow first, Flow second) {
        return FlowKt.combine(first, second, (a, b, continuation) -> new kotlin.Pair(a, b));
    }
}
