/*
 * Decides on each run whether a newer android-arm64 build exists, then records the result and
 * alerts the user. doWork reads the installed version from the package manager, fetches the
 * manifest through the injected VersionClient, and compares the two with isNewerThan. The app sees
 * the result only through the "update_meta" SharedPreferences file. Each run that gets a manifest
 * rewrites the update_required flag, and it either replaces or removes the pending_update_meta
 * entry. Retry is requested only when the fetch throws UpdateException; every other path returns
 * success.
 */
package com.velrizo.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velrizo.MainActivity
import com.velrizo.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import updates.InstalledVersion
import app.update.Manifest
import app.update.UpdateException
import app.update.VersionClient

/**
 * Periodic update check worker for the Android flavor.
 *
 * Enqueued from `VelriZoApp.onCreate()` with a 24h periodic WorkRequest.
 *
 * Flow per run:
 *   1. Read the installed version via [PackageManager.getPackageInfo].
 *   2. Fetch the manifest for `android-arm64`.
 *   3. Store whether the installed version is below the manifest's minimum.
 *   4. If the manifest version is newer: persist it to SharedPreferences as
 *      [com.velrizo.update.PendingUpdate] JSON and post a notification
 *      that opens [com.velrizo.MainActivity] with the update dialog.
 *      Otherwise: clear any stale pending state and return Result.success.
 */
@HiltWorker
class UpdateCheckerWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val versionFetcher: VersionClient,
) : CoroutineWorker(context, params) {
    @Suppress("DEPRECATION")
    override suspend fun doWork(): Result {
        // Package info is queried with the flags-object overload on API 33 and above and the int
        // overload below. A null versionName yields a null installed version, which skips the
        // whole check rather than comparing against nothing.
        val installed: InstalledVersion? = try {
            val packageManager = context.packageManager
            val sdk = Build.VERSION.SDK_INT
            val packageInfo = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(context.packageName, 0)
            }
            val versionName = packageInfo.versionName
            if (versionName != null) {
                // longVersionCode exists only from API 28; older releases expose only the int
                // versionCode, which is widened to Long.
                val versionCode = if (sdk >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                InstalledVersion(versionName, versionCode)
            } else {
                null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (installed == null) {
            Timber.tag("UpdateCheckerWorker").i(
                "couldn't read installed version; skipping update check",
            )
            return Result.success()
        }

        val fetched: Manifest
        try {
            fetched = versionFetcher.fetchVersion("android-arm64")
        } catch (e: UpdateException) {
            Timber.tag("UpdateCheckerWorker").w(
                e,
                "version check transient failure; will retry",
            )
            // Only UpdateException is treated as transient; WorkManager reruns this work after its
            // backoff delay.
            return Result.retry()
        } catch (t: Throwable) {
            // Any other failure is not retried; success keeps the periodic
            // schedule going.
            Timber.tag("UpdateCheckerWorker").w(
                t,
                "version check failed permanently for today",
            )
            return Result.success()
        }

        val prefs = context.getSharedPreferences("update_meta", Context.MODE_PRIVATE)
        // A manifest without minRequiredVersion stores false, so a flag set by an earlier run is
        // cleared. Example: minimum 1.4.0 against installed 1.3.9 stores true.
        val required = fetched.minRequiredVersion?.let { isNewerThan(it, installed.versionName) } ?: false
        prefs.edit().putBoolean("update_required", required).apply()

        // Equal versions are not newer. For example, 1.2 against 1.2.0 pads to equal, so the
        // pending entry is removed.
        if (!isNewerThan(fetched.version, installed.versionName)) {
            // No update — clear any pending state from a prior run.
            prefs.edit().remove("pending_update_meta").apply()
            Timber.tag("UpdateCheckerWorker")
                .d("no update: installed=%s server=%s", installed.versionName, fetched.version)
            return Result.success()
        }

        // Newer version available — persist + notify.
        val fetchedAt = System.currentTimeMillis() / 1000
        // fetchedAt is in seconds since the epoch, not milliseconds.
        val pending =
            PendingUpdate(
                fetched.version,
                fetched.downloadUrl,
                fetched.sha256,
                fetched.sizeBytes,
                fetched.filename,
                fetched.minRequiredVersion,
                fetched.signature,
                fetchedAt,
            )
        // Each run that finds a newer version overwrites this entry, so only the latest pending
        // update is kept; apply() writes it asynchronously.
        prefs.edit()
            .putString(
                "pending_update_meta",
                PendingUpdate.json.encodeToString(PendingUpdate.Companion.serializer(), pending),
            )
            .apply()

        Timber.tag("UpdateCheckerWorker")
            .e("queued update %s (installed %s)", fetched.version, installed.versionName)

        // NEW_TASK is needed to start an activity from a non-activity context, and SINGLE_TOP lets
        // an existing top MainActivity receive the intent instead of a new instance. The extras
        // ask it to open the update dialog for this version.
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_open_update_dialog", true)
        intent.putExtra("intent_pending_update_version", fetched.version)
        // A fixed request code with FLAG_UPDATE_CURRENT means later runs replace the extras of the
        // same PendingIntent instead of creating another one.
        val contentIntent = PendingIntent.getActivity(
            context,
            1001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, "updates")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.update_notification_text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
        try {
            // Reusing id 1001 replaces an earlier update notification rather than stacking a
            // second one. Without notification permission notify can throw SecurityException, but
            // the pending update is already stored.
            NotificationManagerCompat.from(context).notify(1001, notification)
        } catch (e: SecurityException) {
            Timber.tag("UpdateCheckerWorker")
                .d("notification permission denied; skipping update toast")
        }

        return Result.success()
    }

    companion object {
        /** True when dotted version [candidate] is higher than [installed]. */
        fun isNewerThan(candidate: String, installed: String): Boolean {
            // Non-numeric segments count as 0, so "1.2-beta" reads as [1, 0].
            val candidateParts = candidate.split('.').map { it.toIntOrNull() ?: 0 }
            val installedParts = installed.split('.').map { it.toIntOrNull() ?: 0 }
            // Missing trailing segments count as 0, and the first differing segment decides. For
            // example, 1.10 against 1.9 compares 10 > 9 and returns true, while 2.0 against 2 is
            // equal and returns false.
            for (index in 0 until maxOf(candidateParts.size, installedParts.size)) {
                val candidatePart = candidateParts.getOrElse(index) { 0 }
                val installedPart = installedParts.getOrElse(index) { 0 }
                if (candidatePart != installedPart) return candidatePart > installedPart
            }
            return false
        }
    }
}
