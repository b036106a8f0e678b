package app.clash

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Port and secret of the engine's Clash API, chosen anew for each config the app builds. */
object ClashPortState {
    @JvmField val port = AtomicInteger(9090)
    @JvmField val secret = AtomicReference("")

    fun newSecret(): String = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
}

/** REST address of the Clash API on this device. */
object ClashEndpoint {
    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:${ClashPortState.port.get()}"
}
