// Stand-in for rx's Completable: hands on to the Completable it wraps; runOn is subscribeOn.
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

public class Deferred extends Completable {
    private final Completable source;

    public Deferred(Completable source) {
        this.source = source;
    }

    public final Deferred runOn(Scheduler scheduler) {
        return new Deferred(subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
