package com.velrizo

import android.app.NotificationChannel
import android.app.NotificationManager

/** The two notification channels: "tunnel" for the ongoing VPN notification, "updates" for update offers. */
object NotificationChannels {
    // Low importance: the tunnel notification is ongoing and posted silently on each state change.
    fun createTunnelChannel(name: String): NotificationChannel =
        NotificationChannel("tunnel", name, NotificationManager.IMPORTANCE_LOW)

    fun createUpdateChannel(name: String): NotificationChannel =
        NotificationChannel("updates", name, NotificationManager.IMPORTANCE_DEFAULT)
}
