// Stand-in for rx's ObservableError (rx is not in the build).
package operators;

import reactive.Stream;
import suppliers.ErrorSupplier;

public final class ErrorStream extends Stream {
    public final ErrorSupplier supplier;

    public ErrorStream(int kind, ErrorSupplier supplier) {
        this.supplier = supplier;
    }
}
