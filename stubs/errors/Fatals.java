// Stand-in for rx's Exceptions.throwIfFatal.
package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class Fatals {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
