// Stand-in for a kotlinx FlowKt static: j = configureSharing(replay) (private).
package app.coroutine;

import kotlinx.coroutines.flow.Flow;

public final class b0_2 {
    // An upstream that is not a ChannelFlow (internal) is shared as it is, in an empty context;
    // replay only sizes the buffer of such a fused flow.
    public static i3.l_2 j(Flow flow, int replay) {
        return new i3.l_2(flow);
    }
}
