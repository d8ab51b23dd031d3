// Stand-in for rx's CompletableObserveOn.ObserveOnCompletableObserver (rx is not in the build).
package observers;

import disposables.Cancelable;
import reactive.TaskScheduler;

public final class ScheduledObserver {
    public final Cancelable downstream;
    public final TaskScheduler scheduler;

    public ScheduledObserver(Cancelable downstream, TaskScheduler scheduler, int kind) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }
}
