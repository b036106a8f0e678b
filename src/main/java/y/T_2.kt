/*
 * For every gesture on k, runs X_2, which calls e() on l at the first press and b() once that
 * pointer lifts.
 */
package y

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class T_2(
    private val k: PointerInputScope,
    private val l: b0_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k.awaitEachGesture(X_2(l))
    }
}
