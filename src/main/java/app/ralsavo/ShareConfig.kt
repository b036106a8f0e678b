package app.ralsavo

/** A server share URL parsed into what the sing-box outbound needs. */
sealed class ShareConfig {
    abstract val server: String
    abstract val port: Int

    /** The server host, which the route rules send direct so the tunnel never loops into itself. */
    fun host(): String = server
}

/** hysteria2://password@server:port/?sni=..&insecure=1&obfs=..&obfs-password=..&alpn=.. */
class Hysteria2Config(
    override val server: String,
    override val port: Int,
    val password: String,
    val obfsType: String?,
    val obfsPassword: String?,
    @JvmField val serverName: String?,
    @JvmField val insecure: Boolean,
    @JvmField val alpn: List<String>,
    /** A pinned certificate (DER); none of the panel's share URLs carries one. */
    @JvmField val certificate: ByteArray? = null,
) : ShareConfig()

/** vless://uuid@server:port?flow=..&security=reality&sni=..&fp=..&pbk=..&sid=.. */
class VlessConfig(
    override val server: String,
    override val port: Int,
    val uuid: String,
    val flow: String,
    val serverName: String,
    @JvmField val fingerprint: String,
    @JvmField val publicKey: String,
    @JvmField val shortId: String,
) : ShareConfig()
