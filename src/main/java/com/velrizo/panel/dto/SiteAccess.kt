package com.velrizo.panel.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A private site the account may reach through a WireGuard peer: its networks, DNS and peer
 * endpoint. The config builders read some fields under a second name; those follow the first.
 */
@Serializable
data class SiteAccess(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField @SerialName("private_key") val privateKey: String,
    @JvmField @SerialName("server_public_key") val serverPublicKey: String,
    @JvmField val endpoint: String,
    @JvmField val port: Int,
    @JvmField val mtu: Int,
    @JvmField val cidrs: List<String> = emptyList(),
    @JvmField @SerialName("onsite_cidrs") val onsiteCidrs: List<String> = emptyList(),
    @JvmField @SerialName("local_endpoints") val localEndpoints: List<String> = emptyList(),
    @JvmField @SerialName("dns_servers") val dnsServers: List<String> = emptyList(),
    @JvmField val domains: List<String> = emptyList(),
    @JvmField @SerialName("gateway_overlay_ip") val gatewayOverlayIp: String? = null,
    @JvmField val groups: List<String> = emptyList(),
) {
    @Transient @JvmField val endpointHost: String = endpoint
    @Transient @JvmField val endpointPort: Int = port
    @Transient @JvmField val dnsDomains: List<String> = domains
    val siteId: Long get() = id
}
