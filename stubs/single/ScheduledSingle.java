// Stand-in for rx's ObservableSubscribeOn: the Observable that source.subscribeOn(scheduler) gives.
package single;

import io.reactivex.rxjava3.core.Observable;

public final class ScheduledSingle {
    final Observable<Object> source;

    ScheduledSingle(Observable<Object> source) {
        this.source = source;
    }
}
