package app.share.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.privefen.Connected
import canvas.AndroidImageBitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velrizo.vpn.GraphApp
import com.velrizo.vpn.VelriZoVpnService
import host.AndroidKeyStore
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screens.ShareScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ShareTest {
    private val app get() = RuntimeEnvironment.getApplication() as GraphApp
    private val priveFen get() = app.graph.priveFenProvider.get()

    @Before
    fun installKeyStore() = AndroidKeyStore.install()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view model of a connected tunnel; the LAN address is set here, as the host's interfaces vary. */
    private fun connected(wifiIp: String?): TunnelViewModel {
        val config = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.18.0.1/30"]}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
        val service = Robolectric.buildService(
            VelriZoVpnService::class.java,
            Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", config).putExtra("com.velrizo.vpn.extra.EXIT_ID", -1L),
        ).create().startCommand(0, 1).get()
        waitFor { service.state.value is Connected }
        val viewModel = TunnelViewModel(app, priveFen, app.graph.settingsProvider.get())
        waitFor { state(viewModel).tunnelRunning }
        viewModel._state.update { ShareUiState.copy(it as ShareUiState, false, false, wifiIp, null, null, null, null, 251) }
        return viewModel
    }

    private fun state(viewModel: TunnelViewModel) = viewModel._state.value as ShareUiState

    /** The link a scanner reads from the card's QR code, once it is made. */
    private fun qrLink(viewModel: TunnelViewModel): String {
        waitFor { state(viewModel).qrBitmap != null }
        val bitmap = (state(viewModel).qrBitmap as AndroidImageBitmap).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** The running config's LAN inbound, "" when it has none, null while libbox reloads. */
    private fun lanInbound() = priveFen.configJson?.let { config ->
        Json.parseToJsonElement(config).jsonObject["inbounds"]!!.jsonArray
            .singleOrNull { it.jsonObject["tag"]?.jsonPrimitive?.content == "lan-in" }?.toString() ?: ""
    }

    @Test
    fun sharingServesTheShownCredentialsOnTheLanAddressUntilSwitchedOff() {
        val viewModel = connected("127.0.0.1")
        val view = ComposeView(app)
        view.setContent { ShareScreen(viewModel, currentComposer as runtime.Composer, 0) }
        view.click("Share VPN over LAN")
        waitFor { !lanInbound().isNullOrEmpty() && state(viewModel).shareEnabled }
        val password = state(viewModel).password
        assertTrue(priveFen.status.value is Connected)
        assertEquals(
            """{"type":"mixed","tag":"lan-in","listen":"127.0.0.1","listen_port":1080,"users":[{"username":"velrizo","password":"$password"}]}""",
            lanInbound(),
        )
        assertEquals("socks5://velrizo:$password@127.0.0.1:1080", qrLink(viewModel))
        val screen = view.print()
        assertTrue(screen, listOf("127.0.0.1:1080", "velrizo", password).all { it in screen })
        assertTrue(screen, Regex("""Scan QR code"\n\s*Image "Scan QR code"""").containsMatchIn(screen))

        view.click("Password")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(password, clipboard.primaryClip!!.getItemAt(0).text)

        view.click("New password")
        waitFor { state(viewModel).password != password }
        val renewed = state(viewModel).password
        assertEquals(renewed, app.graph.settingsProvider.get().prefs().getString("lan_share_password", null))
        waitFor { lanInbound()?.contains(renewed) == true && renewed in view.print() }
        assertTrue(renewed != password && renewed in view.print())
        assertEquals("socks5://velrizo:$renewed@127.0.0.1:1080", qrLink(viewModel))

        view.click("Share VPN over LAN")
        waitFor { lanInbound() == "" && !priveFen.lanShare.value }
        assertEquals("", lanInbound())
        assertFalse("127.0.0.1:1080" in view.print())
        assertEquals(null, state(viewModel).qrBitmap)
    }

    @Test
    fun enablingWithoutALanAddressIsRefused() {
        val viewModel = connected(null)
        ConfigLambda(0, viewModel).apply(true)
        assertFalse(state(viewModel).shareEnabled)
        val result = runBlocking { priveFen.setShareOverLan(true, null, "secret") }
        assertEquals("listenAddress is required when enabling LAN share", result.exceptionOrNull()?.message)
        assertEquals("", lanInbound())
    }
}
