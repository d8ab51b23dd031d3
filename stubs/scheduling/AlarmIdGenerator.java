// Stand-in for work-runtime's utils.IdGenerator: the work database whose preferences keep the next
// alarm id (DispatchingCallable kind 4 hands it out).
package scheduling;

import androidx.work.impl.WorkDatabase;

public final class AlarmIdGenerator {
    public final WorkDatabase database;

    public AlarmIdGenerator(WorkDatabase database) {
        this.database = database;
    }
}
