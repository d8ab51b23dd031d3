// Shell: an object androidx.work's WorkManager constructor builds and drops (not in this build).
package work;

public final class WorkManagerInit {
}
