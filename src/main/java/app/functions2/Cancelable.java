/*
 * Declares no methods; it only adds a named type over Kotlin's Function.
 */
package app.functions2;

import kotlin.Function;

public interface Cancelable extends Function<Object> {}
