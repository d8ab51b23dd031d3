package app.functions2;

import kotlin.Function;

/**
 * Declares nothing beyond Function and serves only as a type.
 */
public interface Tagged extends Function<Object> {}
