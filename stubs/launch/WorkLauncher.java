// Shell: androidx.work's WorkLauncher as the WorkManager constructor takes it (not in this build).
package launch;

public interface WorkLauncher {
}
