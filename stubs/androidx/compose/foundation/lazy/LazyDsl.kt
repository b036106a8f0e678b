// Stand-in for androidx.compose.foundation.lazy's LazyColumn and items (source form): every item is composed, in order, under a List node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class LazyListScope {
    internal val items = ArrayList<() -> Unit>()

    fun <T> items(list: List<T>, itemContent: (T) -> Unit) {
        list.forEach { items.add { itemContent(it) } }
    }
}

fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    layoutNode("List", modifier, content.javaClass.name) {
        scope.items.forEachIndexed { index, item ->
            currentComposer.startGroup(index)
            item()
            currentComposer.endGroup()
        }
    }
}
