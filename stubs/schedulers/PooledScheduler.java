// Stand-in for an rx Scheduler implementation (the pooled io/computation ones).
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import reactive.TaskScheduler;

public final class PooledScheduler extends TaskScheduler {
    public PooledScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
