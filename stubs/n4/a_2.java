// Stand-in for newer work-runtime's internal wmJobScheduler (the 2.7.1 in the build has none):
// b = the JobScheduler in work's own API-34 namespace.
package n4;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler b(Context context) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).forNamespace("androidx.work.systemjobscheduler");
    }
}
