/*
 * A coroutine context with no elements, offered as one serializable shared instance. Lookups
 * return null, plus returns the other context, minusKey returns this context and fold returns the
 * initial value, so folding over it calls no handler.
 */
package coroutines;

import java.io.Serializable;

import app.functions2.PairHandler;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // equals is not overridden, so equality is by identity, and a constant hash stays
        // consistent with it.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, PairHandler pairHandler) {
        return initial;
    }
}
