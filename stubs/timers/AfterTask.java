// Stand-in for rx's Completable doOnComplete operator (rx is not in the build).
package timers;

import reactive.Deferred;

public final class AfterTask extends Deferred {
    public final Deferred source;
    public final Runnable action;

    public AfterTask(Deferred source, Runnable action, int kind) {
        this.source = source;
        this.action = action;
    }
}
