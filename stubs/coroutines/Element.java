// Stand-in for kotlin's CoroutineContext.Element, for the in-tree coroutines.CoroutineContext.
package coroutines;

public interface Element extends CoroutineContext {
    Key getKey();
}
