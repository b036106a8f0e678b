/*
 * Runs the VPN tunnel as an Android foreground service. onStartCommand checks the incoming intent
 * in order (disconnect action, pending update, selected exit, config present), then posts a
 * foreground notification and launches startTunnel on the service scope. startTunnel hands the
 * config to priveFen and arms a 30-second watchdog that tears everything down if the start
 * neither succeeds nor fails in time. Every state change goes through updateState, which mirrors
 * it into the local StateFlow and into priveFen's flows. Teardown paths close the TUN fd under a
 * lock, stop the bridge, drop the notification and stop the service.
 */
package com.velrizo.vpn

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import com.velrizo.MainActivity
import com.velrizo.R
import com.velrizo.update.PendingUpdate
import compat.ForegroundCompat
import app.diagnostics.DiagnosticsReporter
import app.privefen.Connected
import app.privefen.Disconnected
import app.privefen.Failed
import app.privefen.InjectedVpnService
import app.privefen.PriveFen
import app.privefen.ServiceState
import app.privefen.SettingsStore
import app.privefen.StateIdle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import logging.ErrorLogger
import kotlin.coroutines.coroutineContext

class VelriZoVpnService : InjectedVpnService() {
    @Inject lateinit var priveFen: PriveFen
    @Inject lateinit var tunnelPrefs: SettingsStore
    @Inject lateinit var diagnosticsTriggers: DiagnosticsReporter

    /**
     * Adopted TUN fd. Held here so teardown can always close it explicitly.
     */
    @Volatile var tunFd: ParcelFileDescriptor? = null

    /**
     * Guards the read-and-clear of tunFd so two teardown paths cannot both take the same
     * descriptor.
     */
    private val tunFdLock = Any()

    /**
     * Coroutine scope for the tunnel startup/teardown work this service owns. Deliberately a
     * *SupervisorJob* — a coroutine that throws doesn't cancel sibling coroutines.
     *
     * Dispatcher: work is launched on Dispatchers.Main.immediate.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Holds the coroutine running startTunnel; it is cancelled before a new start is launched and
     * at the beginning of stopTunnel.
     */
    private var boxJob: Job? = null

    /**
     * Starts at StateIdle and is written only through updateState.
     */
    private val stateInternal = MutableStateFlow<ServiceState>(StateIdle)

    /** Current service state as seen by observers. */
    val state: StateFlow<ServiceState> = stateInternal.asStateFlow()

    /**
     * Writes one state to three places in a single call: the service flow, priveFen.statusFlow
     * and priveFen.busyFlow. busyFlow is true only for Connected, so Failed("x") or Disconnected
     * both set it to false.
     */
    fun updateState(newState: ServiceState) {
        stateInternal.value = newState
        priveFen.statusFlow.value = newState
        priveFen.busyFlow.value = newState is Connected
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    internal suspend fun startTunnel(configJson: String) {
        // Disconnected serves as the state shown while the bridge is still coming up.
        updateState(Disconnected.INSTANCE)
        // Runs alongside the start on the supervisor scope. If priveFen.start has not returned
        // within 30 000 ms, it publishes Failed, submits a connect_timeout report, stops the
        // bridge and stops the service. Both fold branches cancel it, so it fires only when start
        // hangs. Once a newer start or a stop has cancelled this start, it does nothing: its
        // teardown would end what replaced the start.
        val start = coroutineContext.job
        val watchdog = scope.launch {
            delay(30_000)
            if (!start.isActive) return@launch
            ErrorLogger.error("Tunnel connect watchdog fired — tearing down")
            updateState(Failed("Connect timed out after 30s."))
            diagnosticsTriggers.submitReport("connect_timeout", "Connect timed out after 30s.")
            // A start still holding PriveFen's lock would keep stop() waiting, so it is cancelled first.
            boxJob?.cancel()
            priveFen.stop()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        // start yields a Result. Success moves to Connected with no server name. Failure records
        // the message, or the exception class name when the message is null. It then reports it,
        // releases the fd and the bridge, and stops the service.
        priveFen.start(this@VelriZoVpnService, configJson).fold(
            onSuccess = {
                watchdog.cancel()
                updateState(Connected(null))
                refreshForegroundNotification(Connected(null))
                ErrorLogger.info("Tunnel up")
            },
            onFailure = { t ->
                watchdog.cancel()
                val msg = t.message ?: t.javaClass.simpleName
                ErrorLogger.error(t, "Tunnel start failed: $msg")
                updateState(Failed(msg))
                refreshForegroundNotification(Failed(msg))
                diagnosticsTriggers.submitReport("connect_fail", msg)
                closeTunFd()
                runCatching { priveFen.stop() }
                    .onFailure { ErrorLogger.warn(it, "priveFen.stop threw after failed start") }
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        )
    }

    /**
     * Close the adopted TUN fd if one is held. Safe to call from any tear-down path
     * (onDestroy, failed start, stopTunnel) and idempotent.
     */
    internal fun closeTunFd() {
        // The fd is taken and nulled inside the lock but closed outside it. A second caller
        // therefore sees null and returns early, so each descriptor is closed once.
        val stashed = synchronized(tunFdLock) {
            val fd = tunFd
            tunFd = null
            fd
        } ?: return
        // A throw from close is logged and swallowed so the caller's teardown carries on.
        try {
            stashed.close()
            ErrorLogger.info("TUN fd closed")
        } catch (t: Throwable) {
            ErrorLogger.warn(t, "closing TUN fd threw")
        }
    }

    /**
     * Runs in this order: cancel the pending start, close the fd, stop the bridge with errors only
     * logged, publish StateIdle, then remove the notification and stop the service.
     */
    suspend fun stopTunnel(reason: String) {
        ErrorLogger.info("stopTunnel: $reason")
        boxJob?.cancel()
        closeTunFd()
        try { priveFen.stop() }
        catch (t: Throwable) { ErrorLogger.warn(t, "priveFen.stop threw during teardown") }
        updateState(StateIdle)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    // ── Service lifecycle ─────────────────────────────────────────────────────

    override fun onCreate() {
        super.onCreate()
        ErrorLogger.debug("VelriZoVpnService.onCreate")
        // Publishes this object through the companion instance field until onDestroy clears it.
        instance = this
    }

    override fun onDestroy() {
        ErrorLogger.debug("VelriZoVpnService.onDestroy")
        // Close the TUN fd here too as an idempotent safety net.
        closeTunFd()
        val box = priveFen
        // Stop the bridge on its own scope, since the service scope is cancelled right after.
        CoroutineScope(Dispatchers.IO).launch {
            box.stop()
        }
        // Cancelling the service scope also cancels any running startTunnel and watchdog. The
        // bridge stop above runs on a separate IO scope, so it is not cancelled along with them.
        scope.cancel()
        instance = null
        super.onDestroy()
    }

    override fun onRevoke() {
        ErrorLogger.warn("VpnService.onRevoke — user disconnected via system settings")
        // Only stopSelf is posted here. The fd close and bridge stop then happen in onDestroy.
        scope.launch {
            stopSelf()
        }
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ErrorLogger.debug("VelriZoVpnService.onStartCommand action=${intent?.action}")
        // Re-posts the current state as the foreground notification before running stopTunnel in a
        // coroutine. START_NOT_STICKY keeps the system from restarting the service afterwards.
        if (intent?.action == ACTION_DISCONNECT) {
            showForegroundNotification(stateInternal.value)
            scope.launch {
                stopTunnel("user")
            }
            return START_NOT_STICKY
        }
        // Block service start during required update. Stop immediately.
        if (PendingUpdate.hasPendingUpdate(this)) {
            ErrorLogger.warn("VelriZoVpnService start blocked — client update required")
            showForegroundNotification(Disconnected.INSTANCE)
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // A missing extra reads as -1 and becomes null. An intent without an exit id therefore
        // passes only when prefs also hold no exit, since null equals null.
        val intentExitId = intent?.getLongExtra("com.velrizo.vpn.extra.EXIT_ID", -1L)?.takeIf { it != -1L }
        val currentExitId = tunnelPrefs.getExitId()
        if (intentExitId != currentExitId) {
            // The selected exit no longer matches the one this config was rendered for.
            showForegroundNotification(Disconnected.INSTANCE)
            updateState(Failed("Route changed. Connect again."))
            stopSelf(startId)
            return START_NOT_STICKY
        }

        // An absent or blank config ends the start without posting any notification.
        val configJson = intent?.getStringExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG")
        if (configJson.isNullOrBlank()) {
            // Nothing to run without a config: stop immediately.
            ErrorLogger.error("VelriZoVpnService started without EXTRA_SING_BOX_CONFIG — refusing")
            stopSelf(startId)
            return START_NOT_STICKY
        }
        showForegroundNotification(Disconnected.INSTANCE)
        // Cancels any earlier start so only the newest startTunnel runs.
        boxJob?.cancel()
        boxJob = scope.launch {
            startTunnel(configJson)
        }
        // Returns START_NOT_STICKY when prefs hold an exit id and START_STICKY when they hold
        // none.
        return if (tunnelPrefs.getExitId() != null) START_NOT_STICKY else START_STICKY
    }

    // ── Notification ──────────────────────────────────────────────────────────

    private fun buildNotification(state: ServiceState): Notification {
        // Request codes 1000 and 1002 keep the two PendingIntents distinct, and apart from the update
        // notification's 1001, whose extras this one would overwrite. FLAG_UPDATE_CURRENT
        // refreshes an existing one, and FLAG_IMMUTABLE stops the holder from altering the intent.
        val tapIntent = PendingIntent.getActivity(
            this, 1000,
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val disconnectIntent = PendingIntent.getService(
            this, 1002,
            Intent(this, VelriZoVpnService::class.java).setAction(ACTION_DISCONNECT),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // The title is the same for every state; only the text varies. Connected with a null
        // viaServer falls back to status_vpn_active, and Failed shows its reason inline.
        val titleAndText = when (state) {
            is StateIdle -> getString(R.string.vpn_service_notification_title) to ""
            is Disconnected -> getString(R.string.vpn_service_notification_title) to getString(R.string.status_disconnected)
            is Connected -> {
                val server = state.viaServer
                    ?.let { getString(R.string.notification_exit_text, it) }
                    ?: getString(R.string.status_vpn_active)
                getString(R.string.vpn_service_notification_title) to server
            }
            is Failed -> getString(R.string.vpn_service_notification_title) to "Failed: ${state.reason}"
            else -> getString(R.string.vpn_service_notification_title) to ""
        }

        // Uses the "tunnel" channel and is ongoing, silent and alert-once, so refreshes on each
        // state change do not re-alert. The disconnect action sends ACTION_DISCONNECT back to
        // onStartCommand.
        return NotificationCompat.Builder(this, "tunnel")
            .setSmallIcon(R.drawable.ic_vpn_shield)
            .setContentTitle(titleAndText.first)
            .setContentText(titleAndText.second)
            .setContentIntent(tapIntent)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setSilent(true)
            .setOnlyAlertOnce(true)
            .addAction(0, getString(R.string.disconnect), disconnectIntent)
            .build()
    }

    private fun refreshForegroundNotification(state: ServiceState) {
        val notification = buildNotification(state)
        // On API 34 and above the start goes through ForegroundCompat. Below that it uses
        // startForeground with NOTIF_ID, so repeated calls replace the same notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.start(this, notification)
        } else {
            startForeground(NOTIF_ID, notification)
        }
    }

    /**
     * Has the same body as refreshForegroundNotification; onStartCommand calls this one and
     * startTunnel calls the other.
     */
    private fun showForegroundNotification(state: ServiceState) {
        val notification = buildNotification(state)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.start(this, notification)
        } else {
            startForeground(NOTIF_ID, notification)
        }
    }

    companion object {
        /**
         * Matched in onStartCommand and set on the notification's disconnect intent.
         */
        const val ACTION_DISCONNECT = "com.velrizo.vpn.action.DISCONNECT"
        const val NOTIF_ID = 1441

        /** Running service instance; cleared in onDestroy. */
        @Volatile
        internal var instance: VelriZoVpnService? = null
    }
}
