package com.velrizo.panel.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An exit node the account may route all traffic through; [connection] is its VLESS Reality share
 * URL, and [serverId] the entry server that hosts it. Some readers use a second name per field.
 */
@Serializable
data class ClientExit(
    @JvmField val id: Long,
    @JvmField @SerialName("server_id") val serverId: Long,
    @JvmField val name: String,
    @JvmField val region: String? = null,
    @JvmField val connection: String? = null,
    @JvmField val enabled: Boolean,
    @JvmField val ready: Boolean,
    @JvmField val metered: Boolean = false,
) {
    @Transient @JvmField val exitId: Long = id
    @Transient @JvmField val vpsId: Long = serverId
    @Transient @JvmField val available: Boolean = enabled
    @Transient @JvmField val realityUrl: String? = connection
}
