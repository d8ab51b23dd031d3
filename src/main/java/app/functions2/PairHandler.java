package app.functions2;

import kotlin.Function;

/**
 * StateReducer implements this with a page state and a continuation.
 */
public interface PairHandler extends Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object combine(Object a, Object b);

    // Compose calls the code's blocks as Function2 and hands in its own Composer, which the blocks
    // take as the wrapped W.o_2 (an app.runtime.UiComposer).
    @Override
    default Object invoke(Object a, Object b) {
        return combine(W.o_2.in(a), b);
    }
}
