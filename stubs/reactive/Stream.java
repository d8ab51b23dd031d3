// Stand-in for rx's Observable: hands on to the Observable it wraps; runOn is subscribeOn.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public class Stream extends Observable<Object> {
    private final ObservableSource<Object> source;

    public Stream(ObservableSource<Object> source) {
        this.source = source;
    }

    public static Stream fromArray(Object[] items) {
        return new Stream(Observable.fromArray(items));
    }

    public final Stream runOn(Scheduler scheduler) {
        return new Stream(subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
