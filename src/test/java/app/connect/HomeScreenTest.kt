package app.connect

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.privefen.Connected
import app.privefen.SettingsStore
import app.privefen.StateIdle
import com.velrizo.MainActivity
import com.velrizo.vpn.VelriZoVpnService
import di.SingletonComponentImpl
import host.AndroidKeyStore
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val panel = PanelServer()
    private val url by lazy { AndroidKeyStore.install(); "http://127.0.0.1:${panel.start()}" }

    @After
    fun stop() = panel.stop()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun ComposeView.tap(text: String) {
        click(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedInTheHomeListsWhatThePanelGrantsAndApplyingSavesTheChosenRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
        view.type("Panel URL", url)
        view.type("Email", "alice@example.com")
        view.type("Password", "alice-pass-1")
        view.tap("Sign in")
        await { view.print().contains("\"Done\"") }
        view.tap("Done")
        await { view.print().contains("Loopback B") }
        for (granted in listOf("\"Loopback A\"", "\"Local · reality · v3\"", "\"Office\"", "\"HY2\"", "\"RT\"")) {
            assertTrue(view.print(), view.print().contains(granted))
        }
        view.tap("RT")
        view.tap("Original VPS exit")
        assertTrue(view.print().contains("\"Exit B · Local · Preparing\""))
        view.tap("Exit A · Local")
        view.tap("Apply route")
        view.tap("Loopback A")
        assertTrue(view.print(), view.print().contains("MenuItem [disabled]\n            Text \"Loopback B\""))
        val settings = SettingsStore(activity)
        assertEquals(1L, settings.prefs().getLong("entry_id", -1))
        assertEquals("reality", settings.prefs().getString("entry_protocol", null))
        assertEquals(100L, settings.exitId)
        assertTrue(view.print().contains("\"Loopback A\""))
    }

    @Test
    fun applyingReconnectsAConnectedExitRouteOnItAndARefreshThatLosesItsExitStopsItWithItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as N2.b_2).d() as SingletonComponentImpl
        val priveFen = graph.priveFenProvider.get()
        runBlocking { graph.sessionManagerProvider.get().login(url, "bob@example.com", "bob-pass-2", "test") }
        val vm = TunnelService(app, graph.panelClientProvider.get(), graph.settingsProvider.get(), priveFen)
        fun startedService(): Intent {
            await { shadowOf(app).peekNextStartedService() != null }
            return shadowOf(app).nextStartedService
        }
        // Bob's exit sits on his second server; its route runs one share, proxy-0.
        vm.applyRoute(2L, 102L)
        vm.startVpn()
        val service = Robolectric.buildService(VelriZoVpnService::class.java, startedService()).create().startCommand(0, 1)
        val onExit = Connected("Loopback B → Exit C · Reality")
        await { vm.uiState.value.tunnelStatus == onExit && vm.uiState.value.throughput != null }
        assertEquals(2L, vm.uiState.value.selectedEntryId)
        vm.applyRoute(vm.uiState.value.selectedEntryId, vm.uiState.value.selectedExitId)
        service.withIntent(startedService()).startCommand(0, 2)
        await { vm.uiState.value.tunnelStatus == onExit }
        assertEquals(null, vm.uiState.value.connectingError)
        vm.uiState.update { it.copy(selectedExitId = 100L) }
        vm.refreshServers()
        await { !vm.uiState.value.loadingServers }
        assertEquals("Exit access changed. Choose a route and reconnect.", vm.uiState.value.connectingError)
        assertEquals(StateIdle, priveFen.status.value)
    }
}
