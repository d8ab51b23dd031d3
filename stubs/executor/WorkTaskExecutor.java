// Shell: androidx.work's TaskExecutor as the WorkManager constructor takes it (not in this build).
package executor;

public interface WorkTaskExecutor {
}
