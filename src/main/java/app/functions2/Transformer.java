package app.functions2;

/**
 * One-argument function whose input and result are both untyped Objects.
 */
public interface Transformer extends R7.d_2 {
    Object transform(Object input);

    // One Function1: a Transformer can go wherever R7.d_2 or kotlin's Function1 is taken.
    @Override
    default Object a(Object input) {
        return transform(input);
    }
}
