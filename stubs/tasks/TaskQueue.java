// Shell: crashlytics' RolloutAssignmentList (not in this build).
package tasks;

public final class TaskQueue {
}
