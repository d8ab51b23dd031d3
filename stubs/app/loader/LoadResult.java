// Stands in for a boxed kotlin.Result (its constructor is not public): the outcome, Unit or a
// LoadFailure.
package app.loader;

public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
