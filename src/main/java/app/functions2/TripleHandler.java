package app.functions2;

/**
 * Takes three untyped arguments and combines them into one result.
 */
public interface TripleHandler extends F7.c_2 {
    Object combine3(Object obj0, Object obj1, Object obj2);
}
