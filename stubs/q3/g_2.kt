// Stand-in for kotlinx.coroutines.channels.Channel (j = close, f = trySend).
package q3

import kotlinx.coroutines.channels.Channel

class g_2(channel: Channel<Any?> = Channel(Channel.BUFFERED)) : Channel<Any?> by channel {
    fun j(cause: Throwable?): Boolean = close(cause)

    fun f(element: Any?): Any = trySend(element)
}
