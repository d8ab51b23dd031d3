// Stand-in for rx's ObservableFromCallable: Observable.fromCallable(callable).
package single;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public final class CallableSingle {
    private final Observable<Object> source;

    public CallableSingle(Callable<?> callable) {
        source = Observable.fromCallable(callable);
    }

    public ScheduledSingle subscribeOn(Scheduler scheduler) {
        return new ScheduledSingle(source.subscribeOn(scheduler));
    }
}
