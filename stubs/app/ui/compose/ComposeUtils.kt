// Stand-in for androidx.compose.runtime.MonotonicFrameClockKt (frameClock = the context's frame clock; awaitFrame =
// withFrameNanos). Nothing is drawn, so a frame is the next turn of the main looper.
package app.ui.compose

import J.q_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

object ComposeUtils {
    class FrameClock {
        suspend fun awaitFrame(onFrame: CoroutineContextHolder): Any? = withContext(Dispatchers.Main) {
            yield()
            onFrame.invoke(System.nanoTime())
        }
    }

    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()
}

/** The withFrameNanos lambda: kind 0 hands the frame time to the callback. */
class CoroutineContextHolder(private val kind: Int, private val callback: Any) {
    fun invoke(frameTimeNanos: Long): Any? = q_2.call(callback, frameTimeNanos)
}
