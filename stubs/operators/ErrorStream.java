// Stand-in for rx's ObservableError: Observable.error(supplier).
package operators;

import io.reactivex.rxjava3.core.Observable;

import reactive.Stream;
import suppliers.ErrorSupplier;

public final class ErrorStream extends Stream {
    public ErrorStream(int kind, ErrorSupplier supplier) {
        super(Observable.error(supplier));
    }
}
