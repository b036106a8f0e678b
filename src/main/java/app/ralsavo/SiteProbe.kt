package app.ralsavo

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether a site's local endpoint answers: a TCP connect to host:port within 1.5 s. */
class SiteProbe(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (String, Int) -> Boolean {
    override suspend fun invoke(host: String, port: Int): Boolean = withContext(Dispatchers.IO) {
        runCatching { Socket().use { it.connect(InetSocketAddress(host, port), 1500) } }.isSuccess
    }
}
