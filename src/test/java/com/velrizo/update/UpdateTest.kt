/*
 * Drives the update flow under Robolectric against a local panel server. The checker worker
 * compares the installed version with the panel's release, stores newer release metadata in
 * preferences and posts a notification. While that release is required, the tunnel service stops
 * itself on start. The dialog and installer report a signature rejection and package-installer
 * results as events. Each test signs in first and stops the panel afterwards.
 */
package com.velrizo.update

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.auth.ApiResult
import app.auth.PanelClient
import app.auth.SecureStore
import app.update.InstallFailed
import app.update.InstallSucceeded
import app.update.SignatureRejected
import app.update.UpdateInstaller
import app.updatedialog.UpdateDialog
import com.velrizo.VelriZoApp
import com.velrizo.vpn.VelriZoVpnService
import host.AndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelServer
import timber.log.Timber
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * start returns the port the server bound, which signIn builds the panel URL from.
     */
    private val panel = PanelServer()
    /**
     * A getter rather than a stored value, so each access reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as VelriZoApp
    /**
     * The checker writes pending update metadata here, under pending_update_meta.
     */
    private val prefs get() = app.getSharedPreferences("update_meta", 0)
    private lateinit var url: String

    @Before
    fun signIn() {
        AndroidKeyStore.install()
        url = "http://127.0.0.1:${panel.start()}"
        val store = SecureStore(app)
        // A login that is not ApiResult.Ok fails the cast here. The panel URL and token are then
        // written by hand under panel_url and jwt.
        val login = runBlocking { PanelClient(Json, OkHttpClient(), store).requestLogin(url, "alice@example.com", "alice-pass-1", "test") }
        store.prefs.edit().putString("panel_url", url).putString("jwt", (login as ApiResult.Ok).value.token).commit()
    }

    @After
    fun tearDown() = panel.stop()

    private fun checkWithInstalled(version: String) {
        // Overwrites the versionName Robolectric reports for this package, which is the version
        // the checker compares against the panel's release.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
        // Runs each task on the calling thread, so the worker's work finishes inside this call.
        val direct = Executor { it.run() }
        // The two trailing three-argument lambdas fill the progress and foreground updater slots
        // and throw if they are ever called.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), app.workerFactory, { _, _, _ -> error("unused") }, { _, _, _ -> error("unused") })
        // Built through the app's configured worker factory, which falls back to creating the
        // worker by class name.
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, UpdateCheckerWorker::class.java.name, params) as UpdateCheckerWorker
        // runBlocking waits for the check to finish. Its result is ignored, and the test inspects
        // preferences and notifications instead.
        runBlocking { worker.doWork() }
    }

    /**
     * Parses what the checker stored; when the key is absent, parse receives null.
     */
    private fun stored() = PendingUpdate.Companion().parse(prefs.getString("pending_update_meta", null))

    /**
     * Collects on an unconfined dispatcher, so each event is appended as soon as it is emitted.
     * The list is returned empty and fills while the test runs.
     */
    private fun events(installer: UpdateInstaller) = mutableListOf<Any?>().also { seen ->
        CoroutineScope(Dispatchers.Unconfined).launch { installer.events.collect { seen += it } }
    }

    @Test
    fun checkStoresANewerReleaseNotifiesAndARequiredOneBlocksConnecting() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Installed 1.2.0 is not older than the panel's 1.1.0, so nothing is stored and no
        // notification is posted.
        checkWithInstalled("1.2.0")
        assertNull(prefs.getString("pending_update_meta", null))
        assertTrue(notifications.allNotifications.isEmpty())

        // 0.9.0 is older than 1.1.0, so the metadata is stored and one notification is posted
        // whose tap opens the update dialog.
        checkWithInstalled("0.9.0")
        assertEquals("1.1.0", stored().version)
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(com.velrizo.R.string.update_notification_text), notification.extras.getString("android.text"))
        assertTrue(shadowOf(notification.contentIntent).savedIntent.getBooleanExtra("intent_open_update_dialog", false))

        val logged = mutableListOf<String>()
        // Records every Timber message so the service's reason for stopping can be asserted.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        // With 0.9.0 installed the stored release counts as required, so the service stops itself
        // on its first start command.
        val service = Robolectric.buildService(VelriZoVpnService::class.java, Intent()).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(logged.toString(), logged.any { it.contains("client update required") })
    }

    @Test
    fun theDialogsInstallIsRefusedAtTheReleaseSignature() {
        // 1.0.0 is older than 1.1.0, so a pending update exists for the dialog to offer.
        checkWithInstalled("1.0.0")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val installer = UpdateInstaller(app)
        val seen = events(installer)
        val dialog = ComposeView(app)
        dialog.setContent { UpdateDialog(app, installer, true) }
        // Runs queued main-thread work so the composition is drawn before it is printed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.print(), dialog.print().contains("Version 1.1.0"))
        dialog.click("Update")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, until an event has arrived and the dialog no longer shows
        // Starting. The main looper is idled between sleeps so callbacks can run.
        while ((seen.isEmpty() || dialog.print().contains("Starting")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The only event is the signature rejection, and nothing is left in the updates cache
        // directory.
        assertEquals(listOf(SignatureRejected("signature does not verify")), seen)
        assertTrue(File(app.cacheDir, "updates").list().orEmpty().isEmpty())
    }

    @Test
    fun installResultsReachTheDialog() {
        val installer = UpdateInstaller(app)
        val seen = events(installer)
        // Results arrive with this action. The third delivery below uses another action and must
        // add no event.
        val result = Intent("com.velrizo.update.APK_INSTALL_RESULT")
        installer.receiver.onReceive(app, Intent(result).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
            .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, "com.velrizo"))
        installer.receiver.onReceive(app, Intent(result).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "aborted"))
        installer.receiver.onReceive(app, Intent("other"))
        // Success keeps the package name, and failure keeps the status message and installer
        // status code, in the order they arrived.
        assertEquals(listOf(InstallSucceeded("com.velrizo"), InstallFailed("aborted", PackageInstaller.STATUS_FAILURE_ABORTED)), seen)
    }
}
