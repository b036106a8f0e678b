package y

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** One gesture: tells [k] about the first press, waits until that pointer is up, then tells it again. */
class X_2(private val k: b0_2) : suspend AwaitPointerEventScope.() -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown()
        k.e()
        do {
            // The loop ends once the first pointer is released or no longer appears in an event,
            // so k.b() follows either way.
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.any { it.id == down.id && it.pressed })
        k.b()
    }
}
