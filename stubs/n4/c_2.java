// Shell for work SystemJobScheduler (work-runtime, not in the build): C = TAG, f = getPendingJobs,
// b = cancelJobById.
package n4;

import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;

public final class c_2 {
    public static final String C = "SystemJobScheduler";

    public static ArrayList f(Context context, JobScheduler jobScheduler) {
        return new ArrayList(jobScheduler.getAllPendingJobs());
    }

    public static void b(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
