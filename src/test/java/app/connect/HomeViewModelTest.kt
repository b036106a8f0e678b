package app.connect

import app.auth.PanelClient
import app.auth.SecureStore
import app.privefen.PriveFen
import app.privefen.SettingsStore
import host.AndroidKeyStore
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings by lazy { SettingsStore(context) }
    private val vm by lazy {
        AndroidKeyStore.install()
        val client = PanelClient(Json, OkHttpClient(), SecureStore(context))
        TunnelService(context, client, settings, PriveFen(client, settings))
    }

    @Test
    fun applyingARouteSavesEntryTransportAndExit() {
        vm.selectProxy("proxy-1")
        vm.applyRoute(1L, 100L)
        assertEquals(1L, settings.prefs().getLong("entry_id", -1))
        assertEquals("reality", settings.prefs().getString("entry_protocol", null))
        assertEquals(100L, settings.exitId)
        assertEquals(100L, vm.uiState.value.selectedExitId)
    }
}
