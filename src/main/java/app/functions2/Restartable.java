package app.functions2;

import kotlin.Function;

/**
 * Declares no methods and only adds a type on top of Function.
 */
public interface Restartable extends Function<Object> {}
