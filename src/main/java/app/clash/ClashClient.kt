package app.clash

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

/** Client of the running engine's Clash API; the address and secret come from [ClashPortState]. */
@Singleton
class ClashClient @Inject constructor() {
    @JvmField val api: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    @JvmField val config = A3.c_2(Json { ignoreUnknownKeys = true })

    /** The API's delay test of [tag] against [url]; the engine measures it through that outbound. */
    fun delayTestUrl(tag: String, url: String): String =
        "${ClashEndpoint.baseUrl()}/proxies/$tag/delay?url=${URLEncoder.encode(url, "UTF-8")}&timeout=$DELAY_TIMEOUT_MS"

    /** Points the entry selector at [tag], or back at automatic selection when there is none. */
    fun selectEntry(tag: String?) = selectProxy("proxy", tag ?: "proxy-auto", this)

    companion object {
        const val DELAY_TIMEOUT_MS = 5000

        @JvmStatic
        fun newRequest(client: ClashClient, url: String): C0.r_2 =
            C0.r_2().apply { url(url).header("Authorization", "Bearer ${ClashPortState.secret.get()}") }
    }
}
