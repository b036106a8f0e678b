package app.connect

import android.os.Looper
import app.auth.PanelClient
import app.auth.SecureStore
import app.auth.SessionManager
import app.privefen.Connected
import app.privefen.PriveFen
import app.privefen.SettingsStore
import com.velrizo.panel.dto.ClientExit
import com.velrizo.panel.dto.ServerListEntry
import com.velrizo.panel.dto.SiteAccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import panel.PanelServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store by lazy { host.AndroidKeyStore.install(); SecureStore(context) }
    private val client by lazy { PanelClient(Json { ignoreUnknownKeys = true }, OkHttpClient(), store) }
    private val settings by lazy { SettingsStore(context) }
    private val priveFen by lazy { PriveFen(client, settings) }

    private fun signIn(data: File = File("stubs/panel/panel-data.json")) = runBlocking {
        val port = PanelServer(data).start(0)
        SessionManager(store, client, settings, priveFen).login("http://127.0.0.1:$port", "alice@example.com", "alice-pass-1", "test")
    }

    private fun TunnelService.refreshed(): HomeUiState {
        refreshServers()
        val until = System.currentTimeMillis() + 10_000
        while (uiState.value.loadingServers && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return uiState.value
    }

    @Test
    fun listsWhatThePanelGrantsAndAppliesTheChosenRoute() {
        signIn()
        val vm = TunnelService(context, client, settings, priveFen)
        val state = vm.refreshed()
        assertEquals(listOf("Loopback A", "Loopback B"), state.servers.map { (it as ServerListEntry).name })
        assertEquals(listOf("Office"), state.sites.map { (it as SiteAccess).name })
        assertEquals(listOf(100L, 101L), state.exits.map { (it as ClientExit).id })

        vm.selectProxy("proxy-1")
        vm.applyRoute(vm.uiState.value.selectedEntryId, 100L)
        assertEquals(1L, settings.prefs().getLong("entry_id", -1))
        assertEquals(100L, settings.exitId)
        assertEquals("reality", settings.prefs().getString("entry_protocol", null))
        assertEquals(100L, vm.uiState.value.selectedExitId)
    }

    @Test
    fun refreshThatLosesTheSelectedExitStopsWithItsMessage() {
        signIn()
        val vm = TunnelService(context, client, settings, priveFen)
        vm.refreshed()
        vm.applyRoute(1L, 100L)
        vm.uiState.update { it.copy(tunnelStatus = Connected("Loopback A")) }

        val revoked = File.createTempFile("panel-data", ".json")
        revoked.writeText(File("stubs/panel/panel-data.json").readText().replace("\"id\": 100,", "\"id\": 102,"))
        File("stubs/panel/velrizo-1.1.0.apk").copyTo(File(revoked.parentFile, "velrizo-1.1.0.apk"), overwrite = true)
        signIn(revoked)
        val state = vm.refreshed()
        assertEquals("Exit access changed. Choose a route and reconnect.", state.connectingError)
        assertEquals(listOf(102L, 101L), state.exits.map { (it as ClientExit).id })
    }
}
