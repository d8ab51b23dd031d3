// Stand-in for rx Scheduler: hands its work to the Scheduler it wraps.
package l7;

import io.reactivex.rxjava3.core.Scheduler;

public final class i_2 extends Scheduler {
    private final Scheduler scheduler;

    public i_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
