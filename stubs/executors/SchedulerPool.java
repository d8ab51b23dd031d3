// Stand-in for rx's Schedulers.io() and Schedulers.computation().
package executors;

import io.reactivex.rxjava3.schedulers.Schedulers;

import schedulers.PooledScheduler;

public final class SchedulerPool {
    public static final PooledScheduler io = new PooledScheduler(Schedulers.io());
    public static final PooledScheduler background = new PooledScheduler(Schedulers.computation());
}
