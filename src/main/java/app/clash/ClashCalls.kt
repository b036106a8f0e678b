package app.clash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Each proxy's last measured delay by name, in the API's order; empty when the API can't be read. */
@Suppress("UNCHECKED_CAST")
suspend fun proxyDelays(client: ClashClient): Map<String, Int?> =
    withContext(Dispatchers.IO, ProxyDelaysRequest(client, null) as suspend CoroutineScope.() -> Map<String, Int?>)

/** Runs one delay test made by [ClashClient.delayTestUrl]. */
@Suppress("UNCHECKED_CAST")
suspend fun probeTrace(url: String, client: ClashClient): DelayResult =
    withContext(Dispatchers.IO, ProxyDelayRequest(null, url, client) as suspend CoroutineScope.() -> DelayResult)

/** Closes every open connection whose chain passes through [proxyName]; returns how many closed. */
@Suppress("UNCHECKED_CAST")
suspend fun closeConnectionsThrough(proxyName: String, client: ClashClient): Int =
    withContext(Dispatchers.IO, CloseConnectionsThrough(null, proxyName, client) as suspend CoroutineScope.() -> Int)

/** Switches [selector] to [tag]; throws when the API refuses or can't be reached. Blocking. */
fun selectProxy(selector: String, tag: String, client: ClashClient) {
    require(ProxyNameValidator.isValid(selector) && ProxyNameValidator.isValid(tag)) { "invalid outbound tag" }
    val body = buildJsonObject { put("name", tag) }.toString().toRequestBody("application/json".toMediaType())
    val request = ClashClient.newRequest(client, "${ClashEndpoint.baseUrl()}/proxies/$selector").n("PUT", body).e()
    client.api.value.newCall(request.request).execute().use {
        if (!it.isSuccessful) throw IOException("select $selector -> $tag: HTTP ${it.code}")
    }
}
