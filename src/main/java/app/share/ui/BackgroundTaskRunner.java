/*
 * Bundles several zero-argument actions behind one NullaryFunction: type picks a branch of the
 * switch in invoke, and target is the one object that branch works on. Some branches act and
 * return Unit, such as replacing the share password with a newly generated one, enqueueing a work
 * continuation, cancelling and rescheduling background jobs, or clearing a cache. The others build
 * and return a value, such as a preferences file, a list or a serial descriptor. Nothing but type
 * and target is kept between calls.
 */
package app.share.ui;

import app.room.SharedStatement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.O_2;
import androidx.work.impl.WorkDatabase;

import app.privefen.SettingsStore;
import app.cache.CacheOwner;
import app.cache.store.CacheStore;
import app.checks.Checks;
import app.coroutines.Launchers;
import app.functions.NullaryFunction;
import app.reflect.ClassRef;
import app.reflect.TypeRef;
import app.room.db.RoomDb;
import app.serial.DescriptorBuilders;
import app.serial.descriptors.ContextualDescriptor;
import app.serial.descriptors.DescriptorImpl;
import app.serial.descriptors.PolymorphicKinds;
import app.serial.descriptors.StructureKinds;
import app.serial.internal.PluginHelpers;
import app.serial.internal.SingletonSerializer;
import app.serial.internal.TypeHolder;
import app.sqlite.SqlStatement;
import app.work.impl.ContinuationImpl;
import app.work.impl.SchedulerUtils;
import app.work.impl.WorkManagerCore;
import app.work.jobs.JobSchedulerHelper;
import app.work.jobs.NamespacedJobs;
import app.work.model.EnqueueHelper;
import app.work.model.WorkSpecQueries;
import app.work.utils.ContinuationRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.flow.ValueFlow;

public final class BackgroundTaskRunner implements NullaryFunction {
    /**
     * Branch selector: 0 to 9 have their own cases, and any other value builds the kotlin.Unit
     * descriptor. Each case casts target to one fixed type, so a type paired with the wrong target
     * fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public BackgroundTaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int found = 0;
        switch (type) {
            case 0: {
                TunnelViewModel viewModel = (TunnelViewModel) this.target;
                // The new password is made and stored once, before the loop, so every retry and
                // the launched task use the same value.
                String newPassword = viewModel.tunnelPrefs.generateLanSharePassword();
                ValueFlow uiState;
                Object value;
                // retry until the state update wins
                do {
                    // Each pass re-reads the current value and rebuilds the copy from it. If
                    // another writer replaced the state between getValue and compareAndSet, the
                    // swap fails and the loop retries on top of that newer state instead of
                    // overwriting it.
                    uiState = viewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(),
                        ShareUiState.copy((ShareUiState) value, false, false, null, newPassword, null, null, null, 239)));
                // uiState is read again after applySocksProxy() returns. The launch needs sharing
                // on, a LAN address and a running tunnel, all at once.
                viewModel.applySocksProxy();
                ShareUiState current = (ShareUiState) uiState.getValue();
                if (current.shareEnabled && current.wifiIp != null && current.tunnelRunning) {
                    // The task gets the snapshot that just passed the check and the same
                    // newPassword, so it works with exactly the values tested above.
                    Launchers.launch(O_2.h(viewModel), null, null, new ShareUpdateTask(viewModel, current, newPassword, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContinuationImpl continuation = (ContinuationImpl) this.target;
                // getClass() is called only for its side effect: a null target throws
                // NullPointerException here, before any work is done.
                continuation.getClass();
                // Cycle check: the continuation's own ids are copied into a set and tested against
                // all its prerequisites, and any id found in both means the work depends on
                // itself. Example: ids {a} with prerequisites {b, a} stops at a and throws.
                HashSet ownIds = new HashSet<>();
                ownIds.addAll(continuation.ids);
                HashSet prerequisites = ContinuationImpl.prerequisitesOf(continuation);
                Iterator iterator = ownIds.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        ownIds.removeAll(continuation.ids);
                        break;
                    }
                    if (prerequisites.contains((String) iterator.next())) {
                        found = 1;
                        break;
                    }
                }
                if (found != 0) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkManagerCore workManager = continuation.workManager;
                WorkDatabase database = workManager.database;
                // Enqueueing and processing share one transaction. endTransaction in finally
                // commits only if setTransactionSuccessful was reached, so an exception in either
                // step rolls back both.
                database.beginTransaction();
                boolean needsScheduling;
                try {
                    EnqueueHelper.enqueue(database, workManager.configuration, continuation);
                    needsScheduling = ContinuationRunner.processContinuation(continuation);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Schedulers run only after the transaction has ended, and only when
                // processContinuation returned true.
                if (needsScheduling) {
                    SchedulerUtils.schedule(workManager.configuration, workManager.database, workManager.schedulers);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WorkManagerCore workManager = (WorkManagerCore) this.target;
                workManager.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = workManager.context;
                // On UPSIDE_DOWN_CAKE and newer, the namespaced job scheduler is cleared first;
                // older versions skip this step.
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    NamespacedJobs.schedulerFor(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Jobs still pending in the default scheduler are then cancelled one by one by id;
                // a null or empty list cancels nothing.
                ArrayList pendingJobs = JobSchedulerHelper.pendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                        JobSchedulerHelper.cancelJob(jobScheduler, info.getId());
                    }
                }
                WorkDatabase database = workManager.database;
                WorkSpecQueries workSpecQueries = new WorkSpecQueries(database);
                RoomDb roomDb = workSpecQueries.database;
                // Checked before any database work. The shared statement is acquired next and
                // released in the outer finally, so it is returned even when executeUpdate or the
                // transaction throws.
                roomDb.assertNotMainThread();
                SharedStatement resetStatement = workSpecQueries.resetStatement;
                SqlStatement statement = resetStatement.acquire();
                try {
                    roomDb.beginTransaction();
                    try {
                        statement.executeUpdate();
                        roomDb.setTransactionSuccessful();
                    } finally {
                        roomDb.endTransaction();
                    }
                } finally {
                    resetStatement.release(statement);
                }
                // Rescheduling comes last, after the jobs are cancelled and the update has
                // committed; an exception above means it is never reached.
                SchedulerUtils.schedule(workManager.configuration, database, workManager.schedulers);
                return Unit.INSTANCE;
            }
            case 3:
                return ((SettingsStore) this.target).context.getSharedPreferences("tunnel_prefs", Context.MODE_PRIVATE);
            case 4:
                return Checks.asList((Object[]) this.target);
            case 5:
                return this.target;
            case 6: {
                kotlinx.serialization.c_2 serializer;
                // Builds an open polymorphic descriptor with no element descriptors, whose body is
                // filled in by ConfigLambda mode 3 holding the serializer. It is then wrapped with
                // the serializer's ClassRef, checked non-null first, into a ContextualDescriptor.
                DescriptorImpl descriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0],
                        new ConfigLambda(3, serializer = (kotlinx.serialization.c_2) this.target));
                ClassRef baseClass = serializer.a;
                Checks.checkNotNullParameter("context", baseClass);
                return new ContextualDescriptor(descriptor, baseClass);
            }
            case 7:
                // Resolves only the first element of the list; an empty list throws
                // IndexOutOfBoundsException.
                return ((TypeHolder) (TypeRef) ((ArrayList) this.target).get(0)).resolve();
            case 8: {
                DescriptorImpl descriptor = (DescriptorImpl) this.target;
                return PluginHelpers.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors);
            }
            case 9: {
                CacheStore store = ((CacheOwner) this.target).store;
                // Entries are cleared under the store lock, and the version bump follows outside
                // it. Example: version 4 becomes 5, so it differs from any value read before the
                // clear.
                synchronized (store.lock) {
                    store.entries.clear();
                }
                ValueFlow version = store.version;
                version.update(null, ((Number) version.getValue()).longValue() + 1L);
                return Unit.INSTANCE;
            }
            default:
                return DescriptorBuilders.buildSerialDescriptor("kotlin.Unit", StructureKinds.OBJECT, new SerialDescriptor[0], new ConfigLambda(9, (SingletonSerializer) this.target));
        }
    }
}
