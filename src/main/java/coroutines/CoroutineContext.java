package coroutines;

import app.functions2.PairHandler;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    CoroutineContext minusKey(Key key);

    /**
     * Threads initial through the handler; the empty context returns initial unchanged.
     */
    Object fold(Object initial, PairHandler pairHandler);
}
