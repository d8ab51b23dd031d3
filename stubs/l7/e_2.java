// Stand-in for rx Observable: hands on to the Observable it wraps. c is fromArray, a is flatMap,
// i is subscribeOn, e is observeOn, f is subscribe.
package l7;

import functions.ValueMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

public class e_2 extends Observable<Object> {
    private final ObservableSource<Object> source;

    public e_2(ObservableSource<Object> source) {
        this.source = source;
    }

    public static e_2 c(Object[] items) {
        return new e_2(Observable.fromArray(items));
    }

    // The mappers return Observables.
    public final e_2 a(ValueMapper mapper, int maxConcurrency) {
        return new e_2(flatMap((Function) mapper, maxConcurrency));
    }

    public final e_2 i(Scheduler scheduler) {
        return new e_2(subscribeOn(scheduler));
    }

    public final e_2 e(Scheduler scheduler) {
        return new e_2(observeOn(scheduler));
    }

    public final void f(Observer<Object> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
