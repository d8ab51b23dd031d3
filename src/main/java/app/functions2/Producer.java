package app.functions2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one value from no input; the result may be any Object.
 */
public interface Producer extends Function0<Object> {
    Object produce();

    // A Producer can go wherever kotlin's Function0 is taken.
    @Override
    default Object invoke() {
        return produce();
    }
}
