package app.functions2;

import kotlin.Function;

/**
 * Takes three untyped arguments and combines them into one result.
 */
public interface TripleHandler extends Function<Object> {
    Object combine3(Object obj0, Object obj1, Object obj2);
}
