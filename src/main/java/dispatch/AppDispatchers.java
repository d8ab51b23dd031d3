package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app's loaders run on. */
public final class AppDispatchers {
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
