// Stand-in for rx's ObservableCache: source.cache(); observeOn is Observable.observeOn.
package single;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import reactive.SingleTask;

public final class CachedSingle {
    private final Observable<Object> source;

    public CachedSingle(ScheduledSingle source) {
        this.source = source.source.cache();
    }

    public SingleTask observeOn(Scheduler scheduler) {
        return new SingleTask(source.observeOn(scheduler));
    }
}
