// Stand-in for androidx.collection's throwIndexOutOfBoundsException (not in collection 1.2.0).
package failures;

public final class Failures {
    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
