/*
 * Pointer-input block that runs A_2, built from the input scope, l and m, inside a child coroutine
 * scope.
 */
package y

import C.O0_2
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class B_2(
    private val l: b0_2,
    private val m: O0_2,
) : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(k: PointerInputScope) {
        coroutineScope(A_2(k, l, m))
    }
}
