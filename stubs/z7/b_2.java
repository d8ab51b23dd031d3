// Stand-in for rx observers.DisposableObserver (rxjava is not in the build): g is onNext, d is
// onComplete, cancel() is dispose().
package z7;

import tasks.Cancelable;

public abstract class b_2 implements Cancelable {
    private volatile boolean disposed;

    public abstract void g(Object value);

    public abstract void d();

    public abstract void onError(Throwable e);

    @Override
    public final void cancel() {
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
