// Stand-in for androidx.compose.material3.TopAppBar (source form): title and actions in one TopBar node.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, actions: RowScope.() -> Unit = {}) {
    app.transition.TopBars.topAppBar(title, modifier, null, actions, 0f, null, null, currentComposer, 0, 4)
}
