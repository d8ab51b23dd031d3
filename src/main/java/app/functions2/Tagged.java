package app.functions2;

/**
 * Declares nothing beyond F7.c_2 and serves only as a type.
 */
public interface Tagged extends F7.c_2 {}
