package app.functions2;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose input and result are both untyped Objects.
 */
public interface Transformer extends Function1<Object, Object> {
    Object transform(Object input);

    // A Transformer can go wherever kotlin's Function1 is taken.
    @Override
    default Object invoke(Object input) {
        return transform(input);
    }
}
