// Stand-in for androidx.compose.ui.input.pointer's PointerEventPass (j_2), PointerInputChange (u_2), the AwaitPointerEventScope
// implementation (E: b = awaitPointerEvent, j.x = current event) and PointerInputScope (G_2: G0 = awaitPointerEventScope).
// No pointer input reaches the stand-in: people act through ComposeView.click and type.
package n0

enum class j_2 { Initial, Main, Final }

class u_2(@JvmField val d: Boolean, @JvmField val h: Boolean, private val consumed: Boolean) {
    fun b(): Boolean = consumed
}

class PointerEvent(@JvmField val a: List<u_2>, @JvmField val b: Int)

abstract class E {
    class Node {
        @JvmField var x: PointerEvent = PointerEvent(emptyList(), 0)
    }

    @JvmField val j = Node()

    abstract suspend fun b(pass: j_2): PointerEvent
}

interface G_2 {
    suspend fun G0(block: Any?): Any?
}
