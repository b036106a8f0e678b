// Stand-in for androidx.compose.foundation's clickable and background modifiers.
package androidx.compose.foundation

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

/** The element a node's onClick comes from; onClick is a function of any family. */
class ClickableElement(val onClick: Any, val enabled: Boolean) : V.q_2 {
    override fun toString() = "clickable"
}

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(onClick, enabled))

fun Modifier.background(color: Any?, shape: Any? = null): Modifier = then(LayoutElement("background", color, shape))
