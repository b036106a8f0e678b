/*
 * Checks the quick settings tile and boot handling under Robolectric. The tile test follows the
 * tile from inactive to active as the tunnel service starts with a minimal config. A tap opens the
 * app to connect while idle, and sends the disconnect action to the service while connected. The
 * boot test signs in through the app's dependency graph and sends boot broadcasts with the
 * auto-connect setting off and on. It then grants VPN consent and expects a tunnel start with a
 * generated config.
 */
package com.velrizo.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import com.velrizo.MainActivity
import com.velrizo.VelriZoApp
import di.SingletonComponentImpl
import host.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import panel.PanelServer

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TileAndBootTest {
    private val app get() = RuntimeEnvironment.getApplication() as GraphApp

    @Test
    fun tileShowsTheTunnelATapOpensTheAppToConnectAndWhileConnectedDisconnects() {
        AndroidKeyStore.install()
        VelriZoVpnService.instance = null // no tunnel service yet; an earlier test's may linger in this process
        val tile = Robolectric.buildService(VelriZoTileService::class.java).create().get()
        // Idles the main looper so pending main-thread work runs before the tile state is read.
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Disconnected", tile.qsTile.subtitle)
        // While disconnected, a tap opens an activity with the connect request action instead of
        // starting the tunnel.
        tile.onClick()
        assertEquals("com.velrizo.vpn.action.REQUEST_CONNECT", shadowOf(app).nextStartedActivity.action)

        // One tun inbound and one direct outbound, so no panel or proxy takes part.
        val config = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.18.0.1/30"]}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
        Robolectric.buildService(VelriZoVpnService::class.java,
            Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", config)).create().startCommand(0, 1)
        // Waits up to five seconds for the tile to turn active, idling the main looper between
        // sleeps.
        val deadline = System.currentTimeMillis() + 5000
        while (tile.qsTile.state != Tile.STATE_ACTIVE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Connected", tile.qsTile.subtitle)
        // Now connected, so the same tap sends ACTION_DISCONNECT to the service instead of opening
        // the app.
        tile.onClick()
        assertEquals(VelriZoVpnService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
    }

    @Test
    @Config(application = VelriZoApp::class)
    fun bootOpensTheAppToConnectOnlyWhenTheSettingIsOnAndTheUserUnlockedAndThatStartConnects() {
        AndroidKeyStore.install()
        val panel = PanelServer()
        val url = "http://127.0.0.1:${panel.start()}"
        val app = RuntimeEnvironment.getApplication()
        // Reaches the graph through the same interface GraphApp implements, cast to
        // SingletonComponentImpl for direct provider access.
        val graph = (app as N2.b_2).d() as SingletonComponentImpl
        runBlocking { graph.sessionManagerProvider.get().login(url, "alice@example.com", "alice-pass-1", "test") }
        app.getSharedPreferences("velrizo_ui", 0).edit().putBoolean("oem_wizard_completed", true).commit()
        // Auto-connect is still off, so a full boot starts no activity.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        graph.settingsProvider.get().prefs().edit().putBoolean("auto_connect_on_boot", true).commit()
        // The setting is on, but the locked boot broadcast arrives before the user unlocks, so it
        // still opens nothing; only the BOOT_COMPLETED below does.
        app.sendBroadcast(Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(app).nextStartedActivity
        // Boot opens the app with the auto-connect action rather than starting the tunnel itself.
        assertEquals("com.velrizo.vpn.action.AUTO_CONNECT", open.action)

        // The app asks for VPN consent, as the Connect button does; the user grants it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The consent request is the activity's next started-for-result intent; RESULT_OK is what
        // a granted consent returns.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to ten seconds for the service start; the panel is stopped only after this
        // wait.
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        panel.stop()
        val start = shadowOf(app).nextStartedService
        // The start targets the tunnel service and carries a config that contains an outbounds
        // array.
        assertEquals(VelriZoVpnService::class.java.name, start.component!!.className)
        assertTrue(start.getStringExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG")!!.contains("\"outbounds\""))
    }
}
