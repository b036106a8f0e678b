// Stand-in for androidx.compose.ui.Modifier and Alignment: a chain of elements; the node tree reads the clickable ones.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other.elements().isEmpty()) this else if (elements().isEmpty()) other else CombinedModifier(this, other)

    fun elements(): List<Modifier> = listOf(this)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other

        override fun elements(): List<Modifier> = emptyList()
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : V.q_2 {
    override fun elements(): List<Modifier> = outer.elements() + inner.elements()
}

/** A modifier element that only lays out or draws (padding, size, background, ...): kept by name, not acted on. */
open class LayoutElement(val name: String, vararg val args: Any?) : V.q_2 {
    override fun toString() = name
}

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = V.b_2.b
        val Center: Alignment = V.b_2.f
        val Start: Horizontal = V.b_2.n
        val CenterHorizontally: Horizontal = V.b_2.o
        val Top: Vertical = V.b_2.k
        val CenterVertically: Vertical = V.b_2.l
    }
}
