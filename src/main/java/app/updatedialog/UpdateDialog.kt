package app.updatedialog

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.panel.ActionLambda
import app.panel.EffectLambda
import app.runtime.MutableState
import app.share.ui.ButtonLabelContent
import app.update.UpdateInstaller
import com.velrizo.update.PendingUpdate

/**
 * The update dialog: the pending update and the required flag follow the update_meta prefs (EffectLambda's
 * effect), and the button installs it (ActionLambda 1, labelled by ButtonLabelContent 1). It shows when the
 * activity was opened from the update notification, and always while an update is required; only an optional
 * update can be put off.
 */
fun UpdateDialog(context: Context, installer: UpdateInstaller, open: Boolean) {
    val update = remember { mutableStateOf<Any?>(null) } as MutableState
    val required = remember { mutableStateOf<Any?>(false) } as MutableState
    val updating = remember { mutableStateOf<Any?>(false) } as MutableState
    val dismissed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    DisposableEffect(context, EffectLambda(context, update, required, 3))
    val pending = update.value as PendingUpdate? ?: return
    val mustUpdate = required.value == true
    if (!mustUpdate && (!open || dismissed.value)) return
    AlertDialog(
        onDismissRequest = { if (!mustUpdate) dismissed.value = true },
        confirmButton = {
            TextButton(onClick = { ActionLambda(installer, updating, pending, t3.c_2(scope.coroutineContext)).invoke() },
                enabled = updating.value != true) {
                ButtonLabelContent(1, updating).apply(this, currentComposer, 0)
            }
        },
        dismissButton = if (mustUpdate) null else ({ TextButton(onClick = { dismissed.value = true }) { Text("Later") } }),
        title = { Text(if (mustUpdate) "Update required" else "Update available") },
        text = { Text("Version ${pending.version}") },
    )
}
