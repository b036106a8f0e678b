package com.velrizo

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.velrizo.update.UpdateCheckerWorker
import dagger.hilt.android.HiltAndroidApp
import app.privefen.PriveFen
import app.diagnostics.BundleCollector
import app.diagnostics.DiagnosticsReporter
import app.diagnostics.CrashHandler
import app.diagnostics.PanicFileFilter
import app.diagnostics.PanicHandler
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogTree
import timber.log.Timber
import app.update.UpdateSchedulerHolder

/**
 * Application entrypoint — plants the log tree, registers the notification
 * channels, installs the crash handler, schedules the update check and
 * reports crashes left behind by the previous launch.
 */
@HiltAndroidApp
class VelriZoApp :
    Hilt_VelriZoApp(),
    Configuration.Provider {

    /**
     * WorkManager hands out worker instances through this factory, so
     * [com.velrizo.update.UpdateCheckerWorker] gets its injected
     * constructor arguments.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appLogTree: AppLogTree

    @Inject
    lateinit var panicHandler: PanicHandler

    @Inject
    lateinit var updateCheckerScheduler: UpdateSchedulerHolder

    /**
     * Submits diagnostics reports; used by [onCreate] for crashes and
     * suspected native crashes of the previous launch.
     */
    @Inject
    lateinit var diagnosticsTriggers: DiagnosticsReporter

    @Inject
    lateinit var priveFen: PriveFen

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    private val appScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * workerFactory is lateinit, so reading this before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so this call has to come
        // before any of them is used.
        super.onCreate()
        // Planted first so every later startup step logs through it.
        Timber.plant(appLogTree)

        // Both channels must exist before any notification posts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Repeating this on each launch is allowed; an existing channel keeps its importance
            // and only takes the new name and description.
            nm.createNotificationChannel(
                NotificationChannels.createTunnelChannel(
                    name = getString(R.string.notification_channel_tunnel),
                ).apply {
                    description = getString(R.string.notification_channel_tunnel_desc)
                },
            )
            nm.createNotificationChannel(
                NotificationChannels.createUpdateChannel(
                    name = getString(R.string.notification_channel_update),
                ).apply {
                    description = getString(R.string.notification_channel_update_desc)
                },
            )
        }

        // Chain the crash handler in front of the previous default handler, once.
        val handler = panicHandler
        if (!handler.installed) {
            synchronized(handler) {
                // Checked again under the lock so two concurrent callers cannot both chain a
                // handler; the outer check skips locking once installed.
                if (!handler.installed) {
                    // This is null when no default handler was set before.
                    val previous = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler(handler, previous))
                    handler.installed = true
                    Timber.tag("PanicHandler").d("uncaught-exception handler installed")
                }
            }
        }

        // Daily update check on any connected network; an existing schedule is kept.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 24 hours is well above WorkManager's 15-minute minimum period.
        val request = PeriodicWorkRequest.Builder(UpdateCheckerWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP also means a relaunch does not restart the 24-hour period.
        WorkManager.getInstance(applicationContext)
            .enqueueUniquePeriodicWork("update_checker", ExistingPeriodicWorkPolicy.KEEP, request)
        Timber.tag("UpdateScheduler").d("update checker scheduled every %d hours", 24L)

        // Crash files written by the crash handler during a previous launch
        // trigger an automatic report.
        run {
            // Any failure while looking for crash files counts as no pending crash, so startup
            // always continues.
            val hasPendingCrash = try {
                val crashDir = File(filesDir, "crashes")
                // list() returns null on an I/O error; comparing with true treats that as no
                // pending crash.
                crashDir.isDirectory &&
                    crashDir.list(PanicFileFilter())?.isNotEmpty() == true
            } catch (t: Throwable) {
                false
            }
            if (hasPendingCrash) {
                diagnosticsTriggers.submitReport("crash", null)
            }
        }

        // A start marker that survived the previous launch means the native
        // library did not shut down cleanly. The marker is read and deleted;
        // its text becomes the report detail.
        val panicText = try {
            val startMarker = File(File(filesDir, "privefen"), "libbox-start.marker")
            if (startMarker.isFile) {
                // An unreadable marker gives a null body, so no report is sent, but the marker is
                // still deleted below.
                val body = runCatching { startMarker.readText(Charsets.UTF_8) }
                    .getOrNull()
                // Deleting it keeps the same marker from being reported on the next launch; a
                // failed delete is ignored.
                runCatching { startMarker.delete() }
                body
            } else {
                null
            }
        } catch (t: Throwable) {
            Timber.e(t, "consumeStartMarker failed")
            null
        }
        if (panicText != null) {
            Timber.i(
                "BoxBridge start marker survived previous launch: %s", panicText,
            )
            diagnosticsTriggers.submitReport("native_crash_suspected", panicText)
        }

        // onCreate runs on the main thread and the dispatcher is Main.immediate, so collect starts
        // inline and runs until its first suspension before onCreate returns.
        appScope.launch { BundleCollector.drainQueuedReports(this@VelriZoApp) }
    }

    companion object
}
