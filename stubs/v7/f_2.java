// Stand-in for rx ObservableError: Observable.error(supplier).
package v7;

import io.reactivex.rxjava3.core.Observable;

import l7.e_2;

public final class f_2 extends e_2 {
    public f_2(int unused, q7.a_2 supplier) {
        super(Observable.error(supplier));
    }
}
