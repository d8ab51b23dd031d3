// Stand-in for R8 outlines (merged static helpers): exceptionFor(item) builds the exception thrown
// for an item that has no comparison.
package common;

public final class Helpers {
    public static RuntimeException exceptionFor(Object item) {
        return new IllegalStateException("No comparison for " + item);
    }
}
