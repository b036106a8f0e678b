// Stand-in for androidx.work.impl.background.systemjob.SystemJobScheduler (TAG, getPendingJobs, cancelJobById).
package app.work.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    public static final String TAG = "WM-SystemJobScheduler";

    private JobSchedulerHelper() {
    }

    /** The pending jobs of WorkManager's job service, or null when the scheduler gives none. */
    public static ArrayList<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        // A throw here propagates; SystemJobScheduler catches it and returns null.
        List<JobInfo> all = jobScheduler.getAllPendingJobs();
        if (all == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo info : all) {
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        // A throw here propagates; SystemJobScheduler logs it and swallows it.
        jobScheduler.cancel(id);
    }
}
