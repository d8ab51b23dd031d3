// Stand-in for rx's Schedulers.io() and Schedulers.computation() (rx is not in the build).
package executors;

import schedulers.PooledScheduler;

public final class SchedulerPool {
    public static final PooledScheduler io = new PooledScheduler();
    public static final PooledScheduler background = new PooledScheduler();
}
