// Stand-in for work-runtime SystemJobScheduler's private statics: C = TAG, f = getPendingJobs
// (the app's own SystemJobService jobs), b = cancelJobById.
package n4;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final String C = Logger.tagWithPrefix("SystemJobScheduler");

    public static ArrayList f(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pending = null;
        try {
            pending = jobScheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Logger.get().error(C, "getAllPendingJobs() is not reliable on this device.", e);
        }
        if (pending == null) {
            return null;
        }
        ArrayList<JobInfo> jobs = new ArrayList<>(pending.size());
        ComponentName service = new ComponentName(context, SystemJobService.class);
        for (JobInfo job : pending) {
            if (service.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void b(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable e) {
            Logger.get().error(C, "Exception while trying to cancel job (" + id + ")", e);
        }
    }
}
