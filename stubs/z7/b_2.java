// Stand-in for rx observers.DisposableObserver: g is onNext, d is onComplete, cancel() is dispose().
package z7;

import io.reactivex.rxjava3.observers.DisposableObserver;

import tasks.Cancelable;

public abstract class b_2 extends DisposableObserver<Object> implements Cancelable {
    public abstract void g(Object value);

    public abstract void d();

    @Override
    public final void onNext(Object value) {
        g(value);
    }

    @Override
    public final void onComplete() {
        d();
    }
}
