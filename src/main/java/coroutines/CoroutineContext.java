package coroutines;

import app.functions2.PairHandler;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    CoroutineContext minusKey(Key key);

    /**
     * Threads obj through the handler; the empty context returns obj unchanged.
     */
    Object fold(Object obj, PairHandler pairHandler);
}
