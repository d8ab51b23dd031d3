// Shell for work Schedulers (work-runtime, not in the build): b = schedule.
package k4;

import java.util.List;

public final class h {
    public static void b(Object configuration, androidx.work.impl.WorkDatabase database, List schedulers) {
        throw new UnsupportedOperationException("work-runtime is not in the build");
    }
}
