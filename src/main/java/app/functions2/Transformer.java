package app.functions2;

/**
 * One-argument function whose input and result are both untyped Objects.
 */
public interface Transformer extends F7.c_2 {
    Object transform(Object input);
}
