// Shell: crashlytics' MetaDataStore (not in this build).
package tasks;

public final class TaskHolder {
    public TaskHolder(Object files) {
    }
}
