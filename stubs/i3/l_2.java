// Stand-in for kotlinx SharingConfig (internal): the upstream to share, in an empty context.
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class l_2 {
    public final i8.g_2 upstream;
    public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public l_2(i8.g_2 upstream) {
        this.upstream = upstream;
    }
}
