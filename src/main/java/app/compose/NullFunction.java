package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that always returns null.
 */
public final class NullFunction extends Lambda<Object> implements Function0<Object> {

    /**
     * Shared instance; arity 0 matches the no-argument invoke().
     */
    public static final NullFunction INSTANCE = new NullFunction(0);

    public NullFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
