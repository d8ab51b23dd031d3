// Stand-in for rx's LambdaObserver as Observable.subscribe(onNext) builds it: each item goes to
// the consumer; an error goes to RxJavaPlugins.onError.
package observers;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver extends DisposableObserver<Object> {
    private final Consumer<Object> onNext;

    public CallbackObserver(Consumer<Object> onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onNext(Object value) {
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
    }
}
