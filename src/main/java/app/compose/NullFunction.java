package app.compose;

import R7.a_2;
import kotlin.jvm.internal.Lambda;

/**
 * Function that always returns null.
 */
public final class NullFunction extends Lambda<Object> implements a_2 {

    /**
     * Shared instance; arity 0 matches the no-argument b().
     */
    public static final NullFunction INSTANCE = new NullFunction(0);

    public NullFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return null;
    }
}
