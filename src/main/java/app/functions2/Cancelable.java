package app.functions2;

/**
 * Has no members, so implementing it adds only this type.
 */
public interface Cancelable extends F7.c_2 {}
