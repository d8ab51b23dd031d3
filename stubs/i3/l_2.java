// Stand-in for kotlinx SharingConfig (internal): the upstream to share, in an empty context.
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class l_2 {
    public final Flow upstream;
    public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public l_2(Flow upstream) {
        this.upstream = upstream;
    }
}
