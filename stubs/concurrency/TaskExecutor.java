// Shell: crashlytics' workers (not in this build): worker is the disk-write executor.
package concurrency;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor {
    public ExecutorService worker;
}
