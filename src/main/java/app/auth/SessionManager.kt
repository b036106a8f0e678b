/*
 * Keeps the signed-in state as a StateFlow and updates it on login, logout and token rejection.
 * Along the way it stores or clears the panel URL, the JWT and the saved route. Login goes through
 * PanelClient.requestLogin. Logout first stops the tunnel and PriveFen, then clears storage.
 */
package app.auth

import androidx.core.content.edit
import app.privefen.PriveFen
import app.privefen.SettingsStore
import com.velrizo.vpn.VelriZoVpnService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionManager(
    private val tokenStore: SecureStore,
    private val panelClient: PanelClient,
    private val tunnelPrefs: SettingsStore,
    private val priveFen: PriveFen,
) {
    /**
     * The starting state is rebuilt from storage and counts as signed in only when both a JWT and
     * a panel URL are stored. A stored URL without a token gives AuthState(url, false).
     */
    private val _authFlow = run {
        val jwt = tokenStore.getJwt()
        val panelUrl = tokenStore.getPanelUrl()
        MutableStateFlow(
            AuthState(
                panelUrl,
                jwt != null && panelUrl != null,
            ),
        )
    }

    @JvmField
    val authFlow: StateFlow<AuthState> = _authFlow.asStateFlow()

    /**
     * The callback field holds a single listener, so the most recently constructed SessionManager
     * replaces any earlier one.
     */
    init {
        // PanelClient has already removed the rejected token; the session state follows it.
        panelClient.onTokenRejected = { _authFlow.value = AuthState(tokenStore.getPanelUrl(), false) }
    }

    suspend fun login(
        panelUrl: String,
        email: String,
        password: String,
        deviceName: String,
    ): ApiResult<Unit> {
        // Trailing slashes are dropped here, so "host/ " becomes "host". createService adds one
        // back before the request is sent.
        val normalizedUrl = panelUrl.trim().trimEnd('/')
        // Failures are rebuilt with the same fields because the result type changes from
        // LoginResponse to Unit.
        return when (val res = panelClient.requestLogin(normalizedUrl, email, password, deviceName)) {
            is ApiResult.Ok -> {
                // Clear any stale route from a prior login.
                tunnelPrefs.saveRoute(null, null, "hysteria2")
                // The URL and the token are both stored before the flow changes, so observers
                // reacting to the signed-in state can already read them.
                tokenStore.prefs.edit { putString("panel_url", normalizedUrl.trim().trimEnd('/')) }
                val response = res.value
                tokenStore.prefs.edit { putString("jwt", response.token) }
                _authFlow.value = AuthState(normalizedUrl, true)
                ApiResult.Ok(Unit)
            }

            is ApiResult.BadCredentials -> ApiResult.BadCredentials
            is ApiResult.Unauthorized -> ApiResult.Unauthorized
            is ApiResult.RateLimited -> ApiResult.RateLimited(res.retryAfterSeconds)
            is ApiResult.NetworkError -> ApiResult.NetworkError(res.cause)
            is ApiResult.ServerError -> ApiResult.ServerError(res.message, res.code)
        }
    }

    suspend fun logout() {
        // When no service instance exists, no tunnel is stopped here.
        VelriZoVpnService.instance?.stopTunnel("account changed")
        priveFen.stop()
        tunnelPrefs.saveRoute(null, null, "hysteria2")
        tokenStore.prefs.edit { remove("jwt") }
        // The state is recomputed from storage rather than set to signed-out directly, which keeps
        // the flow consistent with what the stores hold.
        val jwt = tokenStore.getJwt()
        val panelUrl = tokenStore.getPanelUrl()
        _authFlow.value = AuthState(
            panelUrl,
            jwt != null && panelUrl != null,
        )
    }
}
