package app.functions2;

import kotlin.Function;

/**
 * Takes three untyped arguments and combines them into one result.
 */
public interface TripleHandler extends Function<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object combine3(Object obj0, Object obj1, Object obj2);

    // Compose calls the code's content blocks as Function3, with their receiver, its Composer and
    // the change flags.
    @Override
    default Object invoke(Object obj0, Object obj1, Object obj2) {
        return combine3(obj0, obj1, obj2);
    }
}
