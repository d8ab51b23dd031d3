// Shell for work's API-34 namespaced job scheduler lookup (work-runtime, not in the build).
package n4;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler b(Context context) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).forNamespace("androidx.work.systemjobscheduler");
    }
}
