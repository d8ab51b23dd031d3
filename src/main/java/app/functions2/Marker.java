/*
 * Adds no methods, only a distinct type on Kotlin's Function.
 */
package app.functions2;

import kotlin.Function;

public interface Marker extends Function<Object> {}
