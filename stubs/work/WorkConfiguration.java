// Shell: androidx.work's Configuration as the WorkManager constructor takes it (not in this build).
package work;

public final class WorkConfiguration {
}
