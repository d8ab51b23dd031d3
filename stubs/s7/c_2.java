// Stand-in for rx CompletableTimer (rxjava is not in the build): completes after the delay.
package s7;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class c_2 {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    public final long delay;
    public final TimeUnit unit;

    public c_2(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    // Runs then once the delay has passed.
    public void subscribe(Runnable then) {
        TIMER.schedule(then, delay, unit);
    }
}
