// Stand-in for androidx.work.impl.background.systemjob.JobSchedulerExtKt (the WorkManager namespace of JobScheduler, API 34).
package app.work.jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class NamespacedJobs {
    private NamespacedJobs() {
    }

    public static JobScheduler schedulerFor(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
