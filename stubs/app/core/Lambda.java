// Stand-in for kotlin.Function under an invented name (F7.c_2, the other name, is one).
package app.core;

public interface Lambda {
}
