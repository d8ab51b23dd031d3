// Shell: androidx.work's Processor as the WorkManager constructor takes it (not in this build).
package app.state3;

public interface ResultState {
}
