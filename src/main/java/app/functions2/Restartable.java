package app.functions2;

/**
 * Declares no methods and only adds a type on top of F7.c_2.
 */
public interface Restartable extends F7.c_2 {}
