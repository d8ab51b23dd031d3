// Stand-in for rx's Functions.justSupplier(error) (a package-private JustValue).
package suppliers;

import io.reactivex.rxjava3.functions.Supplier;

public final class ErrorSupplier implements Supplier<Throwable> {
    public final Throwable error;

    public ErrorSupplier(Throwable error) {
        this.error = error;
    }

    @Override
    public Throwable get() {
        return error;
    }
}
