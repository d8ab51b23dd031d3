package app.functions2;

import kotlin.Function;

/**
 * StateReducer implements this with a page state and a continuation.
 */
public interface PairHandler extends Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object combine(Object a, Object b);

    // Compose calls the code's blocks as Function2, with its Composer and the change flags.
    @Override
    default Object invoke(Object a, Object b) {
        return combine(a, b);
    }
}
