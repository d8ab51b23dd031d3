// Stands in for kotlin.Result.Failure (internal there): the exception a failed load threw.
package app.loader;

public final class LoadFailure {
    public final Throwable exception;

    public LoadFailure(Throwable exception) {
        this.exception = exception;
    }
}
