// Stand-in for kotlin's CoroutineContext.Key, for the in-tree coroutines.CoroutineContext.
package coroutines;

public interface Key {
}
