// Stand-in for androidx.work.impl.WorkManagerImpl's fields (context, database, configuration, schedulers); hands on to the real one.
package app.work.impl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public final class WorkManagerCore {
    public final Context context;
    public final WorkDatabase database;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public WorkManagerCore(WorkManagerImpl real) {
        this.context = real.getApplicationContext();
        this.database = real.getWorkDatabase();
        this.configuration = real.getConfiguration();
        this.schedulers = real.getSchedulers();
    }
}
