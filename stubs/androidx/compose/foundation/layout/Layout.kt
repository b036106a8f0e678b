// Stand-in for androidx.compose.foundation.layout: Row, Column, Box, Arrangement, padding and size modifiers; each layout is a
// node of the tree, nothing is measured.
package androidx.compose.foundation.layout

import J.q_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface RowScope
interface ColumnScope
interface BoxScope
interface PaddingValues

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = s.k_2.a
    val Top: Vertical = s.k_2.c

    fun spacedBy(space: Float): HorizontalOrVertical = s.h_2(space)
}

/** Opens a layout node of this kind under the current one, runs its content inside, and closes it. */
fun layoutNode(kind: String, modifier: Modifier, key: Any, content: () -> Unit): LayoutNode {
    val composer: q_2 = currentComposer
    composer.startGroup(key)
    val node = composer.push(LayoutNode(kind))
    node.setModifier(modifier)
    content()
    composer.p(true)
    return node
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    // Compose's Row places its children by horizontalArrangement and verticalAlignment, but this
    // stub takes both and never uses them.
    layoutNode("Row", modifier, content.javaClass.name) { s.U_2.Instance.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    // This stub ignores verticalArrangement and horizontalAlignment, which Compose's Column uses
    // to place its children.
    layoutNode("Column", modifier, content.javaClass.name) { s.u_2.Instance.content() }
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement("fillMaxWidth", fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement("fillMaxSize", fraction))

fun Modifier.padding(all: Float): Modifier = then(LayoutElement("padding", all))

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = then(LayoutElement("padding", horizontal, vertical))

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    then(LayoutElement("padding", start, top, end, bottom))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(LayoutElement("padding", paddingValues))

fun Modifier.size(size: Float): Modifier = then(LayoutElement("size", size))

fun Modifier.height(height: Float): Modifier = then(LayoutElement("height", height))

class FillElement(name: String, fraction: Float) : LayoutElement(name, fraction)

class LayoutWeightElement(weight: Float, fill: Boolean) : LayoutElement("weight", weight, fill)
