// Stand-in for rx CompletableTimer: Completable.timer(delay, unit).
package s7;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.TimeUnit;

public final class c_2 extends Completable {
    private final Completable timer;

    public c_2(long delay, TimeUnit unit) {
        timer = Completable.timer(delay, unit);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        timer.subscribe(observer);
    }
}
