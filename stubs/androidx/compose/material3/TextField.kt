// Stand-in for androidx.compose.material3.OutlinedTextField: a field node holding its value and onValueChange; its label and placeholder are its children.
package androidx.compose.material3

import J.q_2
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    singleLine: Boolean = false,
) {
    layoutNode("TextField", modifier, onValueChange.javaClass.name) {
        (currentComposer as q_2).node().apply {
            this.value = value
            this.onValueChange = onValueChange
            this.enabled = enabled
        }
        label?.invoke()
        placeholder?.invoke()
    }
}
