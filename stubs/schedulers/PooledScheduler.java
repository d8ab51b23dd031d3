// Stand-in for an rx Scheduler implementation (rx is not in the build).
package schedulers;

import reactive.TaskScheduler;

public final class PooledScheduler extends TaskScheduler {
}
