// Stand-in for kotlin.Unit under an invented name: the result of the code's composable blocks.
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
