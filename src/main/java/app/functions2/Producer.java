package app.functions2;

/**
 * Supplies one value from no input; the result may be any Object.
 */
public interface Producer extends R7.a_2 {
    Object produce();

    // One Function0: a Producer can go wherever R7.a_2 or kotlin's Function0 is taken.
    @Override
    default Object b() {
        return produce();
    }
}
