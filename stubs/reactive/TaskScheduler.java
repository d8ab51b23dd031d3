// Stand-in for rx's Scheduler (rx is not in the build).
package reactive;

public class TaskScheduler {
}
