// Stand-in for rx's CompletableObserveOn.ObserveOnCompletableObserver (package-private): passes
// the events on to downstream on scheduler.
package observers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ScheduledObserver implements CompletableObserver {
    private final CompletableObserver downstream;
    private final Scheduler scheduler;

    public ScheduledObserver(CompletableObserver downstream, Scheduler scheduler, int kind) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Downstream gets the upstream's Disposable, so disposing it cancels no scheduled event,
        // unlike rx, which passes itself and cancels the pending delivery.
        downstream.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete);
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }
}
