// Stand-in for rx's ObservableObserveOn: an Observable like reactive.Stream.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;

public final class SingleTask extends Stream {
    public SingleTask(ObservableSource<Object> source) {
        super(source);
    }
}
