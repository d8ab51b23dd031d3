// Stand-in for compose-ui's InfiniteAnimationPolicy.Key under the name the code uses.
package app.keys;

import kotlin.coroutines.CoroutineContext;

public final class Keys {
    public static final CoroutineContext.Key<CoroutineContext.Element> contextKey = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
