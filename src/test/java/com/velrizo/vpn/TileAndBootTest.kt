package com.velrizo.vpn

import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import host.AndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TileAndBootTest {
    private val app get() = RuntimeEnvironment.getApplication() as GraphApp

    @Test
    fun tileShowsTheTunnelATapOpensTheAppToConnectAndWhileConnectedDisconnects() {
        AndroidKeyStore.install()
        val tile = Robolectric.buildService(VelriZoTileService::class.java).create().get()
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Disconnected", tile.qsTile.subtitle)
        tile.onClick()
        assertEquals("com.velrizo.vpn.action.REQUEST_CONNECT", shadowOf(app).nextStartedActivity.action)

        val config = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.18.0.1/30"]}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
        Robolectric.buildService(VelriZoVpnService::class.java,
            Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", config)).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 5000
        while (tile.qsTile.state != Tile.STATE_ACTIVE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Connected", tile.qsTile.subtitle)
        tile.onClick()
        assertEquals(VelriZoVpnService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun bootOpensTheAppToConnectOnlyWhenTheSettingIsOnAndTheUserUnlocked() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        app.graph.settingsProvider.get().prefs().edit().putBoolean("auto_connect_on_boot", true).commit()
        app.sendBroadcast(Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.velrizo.vpn.action.AUTO_CONNECT", shadowOf(app).nextStartedActivity.action)
    }
}
