package app.functions2;

/**
 * Has no methods of its own, so it only labels an implementing type.
 */
public interface Marker extends F7.c_2 {}
