// Stand-in for R8 outlines: hashFloat is one step of a Kotlin data class's hashCode; exceptionFor(item)
// builds the exception thrown for an item that has no comparison.
package common;

public final class Helpers {
    public static int hashFloat(int acc, float value, int multiplier) {
        return (acc + Float.floatToIntBits(value)) * multiplier;
    }

    public static RuntimeException exceptionFor(Object item) {
        return new IllegalStateException("No comparison for " + item);
    }
}
