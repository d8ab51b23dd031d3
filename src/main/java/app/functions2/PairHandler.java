package app.functions2;

/**
 * StateReducer implements this with a page state and a continuation.
 */
public interface PairHandler extends F7.c_2 {
    Object combine(Object a, Object b);
}
