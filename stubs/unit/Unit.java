// Stand-in for kotlin.Unit under the name the audio bar uses: the one value of a block that gives
// no result.
package unit;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
