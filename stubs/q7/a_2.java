// Stand-in for rx Functions.JustValue (package-private): the error that Observable.error sends.
package q7;

import io.reactivex.rxjava3.functions.Supplier;

public final class a_2 implements Supplier<Throwable> {
    public final Throwable value;

    public a_2(Throwable value) {
        this.value = value;
    }

    @Override
    public Throwable get() {
        return value;
    }
}
