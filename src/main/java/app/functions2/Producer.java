package app.functions2;

/**
 * Supplies one value from no input; the result may be any Object.
 */
public interface Producer extends F7.c_2 {
    Object produce();
}
