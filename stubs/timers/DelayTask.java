// Stand-in for rx's CompletableTimer (rx is not in the build).
package timers;

import java.util.concurrent.TimeUnit;

import reactive.Deferred;
import schedulers.PooledScheduler;

public final class DelayTask extends Deferred {
    public final long delay;
    public final TimeUnit unit;

    public DelayTask(long delay, TimeUnit unit, PooledScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
