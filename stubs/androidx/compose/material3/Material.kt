// Stand-in for androidx.compose.material3's source-form composables (Text, buttons, switch, chip, dialog, progress, Scaffold,
// MaterialTheme): each adds what a person sees and uses to the node tree.
package androidx.compose.material3

import J.q_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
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
    // Only the text and modifier reach the node, so color, fontSize, fontWeight, textAlign,
    // maxLines and style have no effect, unlike Material3's Text.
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

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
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
    // Content gets s.M_2.None here, while Material3's Scaffold passes padding measured from its
    // top and bottom bars.
    layoutNode("Column", modifier, content.javaClass.name) {
        topBar()
        content(s.M_2.None)
        bottomBar()
    }
}

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    control("Button", onClick, enabled, modifier, content.javaClass.name) { s.U_2.Instance.content() }
}

fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    control("Button", onClick, enabled, modifier, content.javaClass.name) { s.U_2.Instance.content() }
}

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    currentComposer.leaf(LayoutNode("Switch")).apply {
        value = checked
        onValueChange = onCheckedChange
        this.enabled = enabled
        setModifier(modifier)
    }
}

fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    currentComposer.leaf(LayoutNode("Progress")).setModifier(modifier)
}

/** A dialog: its title, text and buttons in order; onDismiss is its dismiss request. */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    layoutNode("Dialog", modifier, confirmButton.javaClass.name) {
        (currentComposer as q_2).node().onDismiss = onDismissRequest
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}

fun MaterialTheme(content: () -> Unit) {
    // No colour scheme, typography or shapes are provided here, unlike Material3's MaterialTheme,
    // so content simply runs.
    content()
}
