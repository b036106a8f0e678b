// Stand-in for androidx.compose.material3's Text, Button, FilterChip and Scaffold: each adds what a person sees to the node tree.
package androidx.compose.material3

import J.q_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    fontWeight: Any? = null,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) {
    currentComposer.leaf(LayoutNode("Text", text)).setModifier(modifier)
}

/** A clickable node of this kind whose content (its label) becomes its children. */
fun control(kind: String, onClick: Any?, enabled: Boolean, modifier: Modifier, key: Any, content: () -> Unit): LayoutNode {
    val node = layoutNode(kind, modifier, key) {
        (currentComposer as q_2).node().apply {
            this.onClick = onClick
            this.enabled = enabled
        }
        content()
    }
    return node
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: androidx.compose.foundation.layout.RowScope.() -> Unit) {
    control("Button", onClick, enabled, modifier, content.javaClass.name) { s.U_2.Instance.content() }
}

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    control("Chip", onClick, enabled, modifier, label.javaClass.name, label).value = selected
}

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    content: (PaddingValues) -> Unit,
) {
    layoutNode("Column", modifier, content.javaClass.name) {
        topBar()
        content(s.M_2.None)
        bottomBar()
    }
}
