// Stand-in for rx's Completable doOnComplete operator: source.doOnComplete(action).
package timers;

import io.reactivex.rxjava3.functions.Action;

import reactive.Deferred;

public final class AfterTask extends Deferred {
    public AfterTask(Deferred source, Action action, int kind) {
        super(source.doOnComplete(action));
    }
}
