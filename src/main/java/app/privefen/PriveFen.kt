package app.privefen

import android.content.Context
import app.auth.PanelClient
import app.auth.ApiResult
import app.exits.authorizeExit
import app.exits.parseExitConnection
import app.functions.ErrorLogger
import app.ralsavo.RalsaVoConfig
import com.velrizo.vpn.VelriZoVpnService
import io.nekohasekai.libbox.BoxService
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Wraps [BoxService] (libbox) with the lifecycle the VPN service needs:
 *
 *  - Start: validates the saved exit against the panel, then brings libbox up.
 *  - Stop: closes the BoxService, returns to [StateIdle].
 *  - Status: emits [ServiceState] for the UI and tiles to observe.
 *
 * Start and stop are serialized via a [Mutex].
 */
public class PriveFen(
    private val panelClient: PanelClient,
    private val tunnelPrefs: SettingsStore,
) {
    /**
     * boxService, vpnService and configJson are set together only after libbox starts, and cleared
     * together on stop or a failed start. A non-null boxService means running.
     */
    @JvmField internal var boxService: BoxService? = null
    @JvmField internal var configJson: String? = null
    @JvmField internal var vpnService: VelriZoVpnService? = null

    /**
     * Mutex is not reentrant. reload() calls stop() and start() one after the other, each taking
     * the lock in turn, so neither may be called while the lock is held.
     */
    private val mutex = Mutex()

    @JvmField internal val startGuard = AtomicBoolean(false)

    @JvmField internal val statusFlow = MutableStateFlow<ServiceState>(StateIdle)
    val status: StateFlow<ServiceState> = statusFlow.asStateFlow()
    val state get() = status

    /**
     * Busy flag for lifecycle transitions; cleared when a start fails or a
     * stop completes.
     */
    @JvmField internal val busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyFlow.asStateFlow()

    @JvmField internal val lanShareFlow = MutableStateFlow(false)
    val lanShare: StateFlow<Boolean> = lanShareFlow.asStateFlow()

    /**
     * Rebuild the runtime config with the LAN share inbound enabled/disabled,
     * then tear down and restart libbox with the patched config.
     *
     * No-op when not running: the caller (UI or tile) must check the reported
     * state to know whether anything actually changed.
     */
    suspend fun setShareOverLan(
        enabled: Boolean,
        listenAddress: String?,
        password: String?,
    ): Result<Unit> {
        // Snapshot both fields once. When not running, return success and leave lanShare
        // untouched.
        val vpn = vpnService
        val base = configJson
        if (vpn == null || base == null) {
            return Result.success(Unit)
        }
        // Fail closed when "enable LAN share" is requested with missing
        // credentials — never reload with a userless inbound.
        if (enabled && listenAddress.isNullOrBlank()) {
            return Result.failure(IllegalArgumentException("listenAddress is required when enabling LAN share"))
        }
        if (enabled && password.isNullOrEmpty()) {
            return Result.failure(IllegalArgumentException("password is required when enabling LAN share"))
        }
        // If patching throws, the config is left as-is and the failure returned.
        val newJson = runCatching {
            RalsaVoConfig.setMixedLanInbound(base, enabled, listenAddress, password)
        }.getOrElse { e ->
            ErrorLogger.warn(e, "setShareOverLan: config parse failed, leaving config as-is")
            return Result.failure(e)
        }
        // Compared as strings. An identical result means the inbound is already in the requested
        // state.
        if (newJson == base) {
            // No-op toggle (already in the requested state): treat as success.
            lanShareFlow.value = enabled
            return Result.success(Unit)
        }
        ErrorLogger.info(
            "PriveFen.setShareOverLan: enabled=%s listen=%s — reloading",
            enabled, listenAddress,
        )
        // stop() inside reload sets lanShare to false, so a failed reload leaves it false.
        val result = reload(vpn, newJson)
        // Only publish lanShare=enabled when the reload actually succeeded.
        if (result.isSuccess) {
            lanShareFlow.value = enabled
        }
        return result
    }

    /**
     * Stop libbox, then start it again with a new config.
     */
    private suspend fun reload(
        vpn: VelriZoVpnService,
        newJson: String,
    ): Result<Unit> {
        // stop() publishes Idle; a reload that comes back up shows the state the tunnel had.
        val state = statusFlow.value
        stop()
        return start(vpn, newJson).onSuccess { statusFlow.value = state }
    }

    /**
     * Start libbox with [newJson]. Returns early when already running.
     */
    suspend fun start(
        vpn: VelriZoVpnService,
        newJson: String,
    ): Result<Unit> =
        mutex.withLock {
            // The running config is kept even if newJson differs. Use reload() to apply a new one.
            if (boxService != null) {
                ErrorLogger.notice("PriveFen.start called while already running — returning early")
                return@withLock Result.success(Unit)
            }
            val result = runCatching {
                // When an exit is selected, verify it against the panel and make
                // sure the config still carries the same exit credentials.
                val fetchedRequestedExitId = tunnelPrefs.getExitId()
                // Panel checks run only when an exit is saved. Without one, libbox starts from
                // newJson unchecked.
                if (fetchedRequestedExitId != null) {
                    val account = panelClient.fetchAccount()
                    require(account is ApiResult.Ok) {
                        "Could not verify exit access. Refresh before connecting."
                    }
                    // A missing or non-positive entry_id becomes null.
                    val expectedEntryId = tunnelPrefs.prefs()
                        .getLong("entry_id", -1L)
                        .takeIf { it > 0L }
                    // A null result throws here, and runCatching turns it into a failed start.
                    val exit = authorizeExit(fetchedRequestedExitId, expectedEntryId, account.value, checkRuntimeShape = true)!!
                    val vless = exit.parseExitConnection()
                    val currentRoot = Json.parseToJsonElement(newJson).jsonObject
                    // A config without "outbounds" throws and fails the start.
                    val outbounds = currentRoot["outbounds"]!!.jsonArray.map { it.jsonObject }
                    val current = outbounds.filter {
                        it["type"]?.jsonPrimitive?.content in listOf("vless", "hysteria2")
                    }
                    // Exactly one vless or hysteria2 outbound is allowed. A hysteria2 one still
                    // fails the type check below.
                    require(current.size == 1) { "Exit credentials changed. Refresh and reconnect." }
                    val only = current[0]
                    val credentialsChanged =
                        only["type"]?.jsonPrimitive?.content != "vless" ||
                            only["uuid"]?.jsonPrimitive?.content != vless.uuid ||
                            only["server"]?.jsonPrimitive?.content != vless.server
                    require(!credentialsChanged) { "Exit credentials changed. Refresh and reconnect." }
                }
                // StartBoxCoroutine sets libbox up, writes the start marker, starts the service
                // with a PlatformBridge and assigns the fields only after start() returns.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, StartBoxCoroutine(this@PriveFen, vpn, newJson, null) as suspend CoroutineScope.() -> Unit)
            }
            // Status is not changed here. Only busy and lanShare are reset.
            result.onFailure {
                ErrorLogger.error(it, "PriveFen.start failed")
                boxService?.let { service ->
                    runCatching {
                        service.close()
                    }
                    boxService = null
                }
                vpnService = null
                configJson = null
                lanShareFlow.value = false
                busyFlow.value = false
            }
            // A cancelled start (the user pressed Disconnect) is not a failed start.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            result
        }

    /**
     * Stop the tunnel. Safe to call from any state, idempotent.
     */
    suspend fun stop() {
        mutex.withLock {
            // This runs before the running check, so the tun fd is closed even when libbox is
            // already down.
            vpnService?.closeTunFd()
            val service =
                boxService
                    ?: run {
                        // Already closed — still publish Idle if needed.
                        // A published Failed stays for the UI to show; the next start replaces it.
                        if (statusFlow.value !is StateIdle && statusFlow.value !is Failed) {
                            statusFlow.value = StateIdle
                        }
                        busyFlow.value = false
                        lanShareFlow.value = false
                        return
                    }

            // State is cleared before close(), so the bridge reads as stopped while close runs on
            // IO.
            boxService = null
            vpnService = null
            configJson = null
            lanShareFlow.value = false

            withContext(Dispatchers.IO) {
                service.close()
            }

            busyFlow.value = false
            // Idle is published only after close() returns.
            statusFlow.value = StateIdle
        }
    }

    fun clearStartMarker(context: Context) {
        // Any failure, including a missing filesDir, is logged and ignored.
        try {
            val file = File(File(context.filesDir, "privefen"), "libbox-start.marker")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Throwable) {
            ErrorLogger.debug(e, "clearStartMarker failed (non-fatal)")
        }
    }

    companion object
}
