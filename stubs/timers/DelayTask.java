// Stand-in for rx's CompletableTimer: Completable.timer(delay, unit, scheduler).
package timers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import reactive.Deferred;

public final class DelayTask extends Deferred {
    public DelayTask(long delay, TimeUnit unit, Scheduler scheduler) {
        super(Completable.timer(delay, unit, scheduler));
    }
}
