// Shell: crashlytics' UserMetadata.SerializeableKeysMap (not in this build): the fields
// CrashlyticsFiles.setKey reads.
package common;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskState;

public final class TaskRegistry {
    public final Object state = new AtomicMarkableReference(new TaskState(), false);
    public final Object pending = new AtomicReference(null);
    public final Object owner;

    public TaskRegistry(Object owner, boolean isInternal) {
        this.owner = owner;
    }
}
