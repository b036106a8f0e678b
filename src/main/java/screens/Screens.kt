package screens

import app.functions.NullaryFunction
import app.functions.UnaryFunction
import app.json.JsonArrayBuilder
import app.json.JsonObjectBuilder
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.share.ui.ShareSurface
import app.share.ui.ShareUiState
import app.share.ui.TunnelViewModel
import app.share.ui.UiLambda
import builders.JsonBuilders
import kotlinx.serialization.json.JsonPrimitive

// The JSON builder calls of the config code.
fun putString(builder: JsonObjectBuilder, key: String, value: String?) = JsonBuilders.putString(builder, key, value)

fun putNumber(builder: JsonObjectBuilder, key: String, value: Number?) = builder.put(key, JsonPrimitive(value))

fun putJsonArray(builder: JsonObjectBuilder, key: String, block: UnaryFunction) = JsonBuilders.putJsonArray(builder, key, block)

fun addJsonObject(builder: JsonArrayBuilder, block: UnaryFunction) = JsonBuilders.addJsonObject(builder, block)

/**
 * The LAN share screen: its top bar and the surface with the switch and, while sharing, the details.
 * The switch is offered while sharing is possible (tunnel running, LAN address known), as
 * ConfigLambda requires, or to turn it off.
 */
fun ShareScreen(viewModel: TunnelViewModel, composer: runtime.Composer, changed: Int) {
    val uiState = viewModel.stateFlow.collectAsState() as runtime.MutableState
    // The label of the last copied value ("address", "username", "password", "url").
    val copiedField = remember { mutableStateOf<String?>(null) } as runtime.MutableState
    val context = LocalContext.current
    val state = uiState.value as ShareUiState
    Scaffold(topBar = { UiLambda.shareTopBarContent.apply(composer, 0) }) { padding ->
        ShareSurface(state.tunnelRunning && state.wifiIp != null, viewModel, uiState, context, copiedField)
            .apply(padding, composer, 0)
    }
}

/** A labelled value that copies itself when clicked: the share screen's copy field. */
fun LabeledValueRow(label: String, value: String, copied: Boolean, onCopy: NullaryFunction, composer: runtime.Composer, changed: Int) =
    widgets.UiKit.copyField(label, value, copied, onCopy, composer as J.m_2, changed)
