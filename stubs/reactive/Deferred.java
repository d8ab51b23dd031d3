// Stand-in for rx's Completable (rx is not in the build); runOn is subscribeOn.
package reactive;

import observers.ScheduledObserver;

public class Deferred {
    public TaskScheduler scheduler;

    public Deferred runOn(TaskScheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void subscribe(ScheduledObserver observer) {
    }
}
