/*
 * Turns a share URL into a Hysteria2Config or VlessConfig. It reads the URL's host, port and user
 * info, then the decoded query parameters, and fills in defaults for the parameters left out.
 */
package app.ui.compose

import app.ralsavo.Hysteria2Config
import app.ralsavo.ShareConfig
import app.ralsavo.VlessConfig
import java.net.URI
import java.net.URLDecoder

object CommonHelpers {
    /**
     * Parses a hysteria2:// or vless:// (Reality) share URL; null for a null URL or another scheme.
     * A URL of a known scheme without host, port or credentials throws.
     */
    @JvmStatic
    fun parseShareLink(url: String?): ShareConfig? {
        if (url == null) return null
        val uri = URI(url.trim())
        // Pairs without '=' are dropped, a repeated key keeps its last value, and keys and values
        // are percent-decoded, so obfs-password=a%26b yields a&b.
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val server = requireNotNull(uri.host) { "share URL without host" }
        // URI reports -1 when no port is written, which fails this range check.
        require(uri.port in 1..65535) { "share URL without port" }
        val user = requireNotNull(uri.userInfo?.takeIf { it.isNotEmpty() }) { "share URL without credentials" }
        // The host, port and credential checks run before the scheme is read, so an unknown scheme
        // without a port throws instead of returning null.
        return when (uri.scheme?.lowercase()) {
            "hysteria2", "hy2" -> Hysteria2Config(
                server = server,
                port = uri.port,
                password = user,
                obfsType = query["obfs"]?.takeIf { it.isNotEmpty() && it != "none" },
                obfsPassword = query["obfs-password"],
                serverName = query["sni"],
                insecure = query["insecure"] == "1" || query["insecure"] == "true",
                alpn = query["alpn"]?.split(',')?.filter { it.isNotEmpty() } ?: listOf("h3"),
            )
            "vless" -> VlessConfig(
                server = server,
                port = uri.port,
                uuid = user,
                flow = query["flow"].orEmpty(),
                serverName = query["sni"].orEmpty(),
                fingerprint = query["fp"] ?: "chrome",
                publicKey = requireNotNull(query["pbk"]) { "vless share URL without Reality public key" },
                shortId = query["sid"].orEmpty(),
            )
            else -> null
        }
    }
}
