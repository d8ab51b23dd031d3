// Stand-in for rx's Functions.justSupplier(error) (rx is not in the build).
package suppliers;

public final class ErrorSupplier {
    public final Throwable error;

    public ErrorSupplier(Throwable error) {
        this.error = error;
    }
}
