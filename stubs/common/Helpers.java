// Stand-in for R8 outlines: hashFloat is one step of a Kotlin data class's hashCode.
package common;

public final class Helpers {
    public static int hashFloat(int acc, float value, int multiplier) {
        return (acc + Float.floatToIntBits(value)) * multiplier;
    }
}
