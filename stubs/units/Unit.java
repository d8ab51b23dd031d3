// Stand-in for kotlin.Unit (kotlin-stdlib) under the name the code uses.
package units;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
