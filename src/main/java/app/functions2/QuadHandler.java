/*
 * Declares combine4 for four arguments and, unlike PairHandler, no invoke default.
 */
package app.functions2;

import kotlin.Function;

public interface QuadHandler extends Function<Object> {
    Object combine4(Object obj0, Object obj1, Object obj2, Object obj3);
}
