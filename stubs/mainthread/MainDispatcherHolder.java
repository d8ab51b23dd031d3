// Stand-in for kotlinx MainDispatcherLoader: DISPATCHER is Dispatchers.Main.
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();
}
