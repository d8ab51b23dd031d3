// Stand-in for rx ObservableError (rxjava is not in the build): sends the supplier's error.
package v7;

import l7.e_2;
import z7.b_2;

public final class f_2 extends e_2 {
    public final q7.a_2 supplier;

    public f_2(int unused, q7.a_2 supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(b_2 observer) {
        observer.onError(supplier.value);
    }
}
