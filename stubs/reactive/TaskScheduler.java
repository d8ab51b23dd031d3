// Stand-in for rx's Scheduler: hands its work to the Scheduler it wraps.
package reactive;

import io.reactivex.rxjava3.core.Scheduler;

public class TaskScheduler extends Scheduler {
    private final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
