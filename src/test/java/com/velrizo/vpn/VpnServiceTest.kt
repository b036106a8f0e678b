package com.velrizo.vpn

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.privefen.Connected
import app.privefen.Failed
import app.privefen.StateIdle
import di.SingletonComponentImpl
import host.AndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class GraphApp : Application(), N2.b_2 {
    val graph by lazy { SingletonComponentImpl(this) }
    override fun d(): Any = graph
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class VpnServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as GraphApp

    @Before
    fun installKeyStore() = AndroidKeyStore.install()

    private fun start(config: String) = Robolectric.buildService(
        VelriZoVpnService::class.java,
        Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", config).putExtra("com.velrizo.vpn.extra.EXIT_ID", -1L),
    ).create().startCommand(0, 1)

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun notificationText() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.singleOrNull()?.extras?.getCharSequence("android.text")?.toString()

    @Test
    fun connectRunsLibboxOnTheTunAndDisconnectReturnsToIdle() {
        val config = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.18.0.1/30"],"mtu":9000}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
        val controller = start(config)
        val service = controller.get()
        assertEquals("Disconnected", notificationText())
        waitFor { service.state.value is Connected }
        assertEquals(Connected(null), service.state.value)
        assertNotNull(service.tunFd)
        assertEquals(config, app.graph.priveFenProvider.get().configJson)
        assertEquals("VPN active", notificationText())

        controller.withIntent(Intent().setAction(VelriZoVpnService.ACTION_DISCONNECT)).startCommand(0, 2)
        waitFor { service.state.value == StateIdle }
        assertEquals(StateIdle, app.graph.priveFenProvider.get().status.value)
        assertNull(service.tunFd)
        assertNull(app.graph.priveFenProvider.get().configJson)
    }

    @Test
    fun aConfigLibboxRejectsEndsInFailedWithItsReason() {
        val service = start("[]").get()
        waitFor { service.state.value is Failed }
        val failed = app.graph.priveFenProvider.get().status.value as Failed
        assertEquals(true, failed.reason.isNotEmpty())
        assertEquals(false, app.graph.priveFenProvider.get().busy.value)
    }
}
