@file:JvmName("CoroutineContextKt")

package screens

import app.functions.NullaryFunction
import app.functions.UnaryFunction
import app.json.JsonArrayBuilder
import app.json.JsonObjectBuilder
import app.share.ui.TunnelViewModel
import app.share.ui.UiLambda
import builders.JsonBuilders
import kotlinx.serialization.json.JsonPrimitive

// The JSON builder calls of the config code, under the merged class's names.
fun putString(builder: JsonObjectBuilder, key: String, value: String?) = JsonBuilders.putString(builder, key, value)

fun putNumber(builder: JsonObjectBuilder, key: String, value: Number?) = builder.put(key, JsonPrimitive(value))

fun putJsonArray(builder: JsonObjectBuilder, key: String, block: UnaryFunction) = JsonBuilders.putJsonArray(builder, key, block)

fun addJsonObject(builder: JsonArrayBuilder, block: UnaryFunction) = JsonBuilders.addJsonObject(builder, block)

/** The LAN share screen: its top bar; the body (ShareSurface) joins when the share files build. */
fun ShareScreen(viewModel: TunnelViewModel, composer: runtime.Composer, changed: Int) {
    val c = composer as J.q_2
    c.startGroup("ShareScreen")
    G.Z1_2.a(null, UiLambda.secondaryContent, null, null, null, 0, 0L, 0L, null, null, c, 0, 0)
    c.endGroup()
}

/** A labelled value that copies itself when clicked: the share screen's copy field. */
fun LabeledValueRow(label: String, value: String, copied: Boolean, onCopy: NullaryFunction, composer: runtime.Composer, changed: Int) =
    widgets.UiKit.copyField(label, value, copied, onCopy, composer as J.m_2, changed)
