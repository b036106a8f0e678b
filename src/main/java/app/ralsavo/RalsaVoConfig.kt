package app.ralsavo

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Patches a built sing-box config. */
object RalsaVoConfig {
    /** Tag of the LAN share inbound: a SOCKS5/HTTP proxy on the LAN address, port 1080, user "velrizo". */
    const val LAN_INBOUND_TAG = "lan-in"

    /** The config with the LAN share inbound added or removed; the same text when nothing changes. */
    @JvmStatic
    fun setMixedLanInbound(config: String, enabled: Boolean, listenAddress: String?, password: String?): String {
        val root = Json.parseToJsonElement(config).jsonObject
        val inbounds = (root["inbounds"] as? JsonArray).orEmpty()
        val others = inbounds.filter { ((it as? JsonObject)?.get("tag") as? JsonPrimitive)?.content != LAN_INBOUND_TAG }
        val lan = buildJsonObject {
            put("type", "mixed")
            put("tag", LAN_INBOUND_TAG)
            put("listen", listenAddress)
            put("listen_port", 1080)
            putJsonArray("users") {
                addJsonObject {
                    put("username", "velrizo")
                    put("password", password)
                }
            }
        }
        val patched = if (enabled) others + lan else others
        if (patched == inbounds) return config
        return JsonObject(root + ("inbounds" to JsonArray(patched))).toString()
    }
}
