/*
 * Pointer-input coroutine body that runs the same kind of gesture handler on k for each gesture in
 * turn. The handler is built from a fixed first argument, a fresh d3.A_2, a null slot, and four
 * wrappers around l; W_2 wraps l twice, with 1 and with 0.
 */
package y

import A.I_2
import C.E0_2
import C.V_2
import C.y0_2
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class U_2(
    private val k: PointerInputScope,
    private val l: b0_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val l = this.l
        // Every callback handed to the gesture block reports to the same observer.
        k.awaitEachGesture(
            q.B_2(
                q.A_2.g,
                d3.A_2(),
                null,
                y0_2(3, V_2(l, 1)),
                E0_2(17, l),
                W_2(l, 1),
                I_2(27, W_2(l, 0)),
            ),
        )
    }
}
