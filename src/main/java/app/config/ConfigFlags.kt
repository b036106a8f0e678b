package app.config

import app.ralsavo.RalsaVoConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** Reads flags back from a built sing-box config. */
object ConfigFlags {
    /** Whether the config carries the LAN share inbound, i.e. the tunnel is shared over the LAN. */
    @JvmStatic
    fun hasLanShareInbound(config: String): Boolean = runCatching {
        (Json.parseToJsonElement(config).jsonObject["inbounds"] as? JsonArray).orEmpty()
            .any { ((it as? JsonObject)?.get("tag") as? JsonPrimitive)?.content == RalsaVoConfig.LAN_INBOUND_TAG }
    }.getOrDefault(false)
}
