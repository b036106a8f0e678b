/*
 * Routes each value collected from a flow to one of seven behaviours chosen by kind: login
 * requests, server probe scheduling, panel callbacks, event filtering, install consent,
 * first-value capture and list state updates. An instance keeps one kind, and emit casts payload
 * and value to the types that kind expects, so a mismatched pairing fails with ClassCastException
 * at the first emission. The suppression allows the internal AbortFlowException used by kind 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vpn.flow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.TextFormat
import app.events.MatchingEvent
import app.logging.ErrorLogger
import app.panel.PanelLoadHolder
import app.probe.ProbePending
import app.probe.ProbeSkipped
import app.servers.ServersViewModel
import app.update.InstallEvent
import app.update.UserActionRequired
import com.velrizo.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.ListState

// Flow collector shared by several call sites; `kind` selects what a collected
// value does and `payload` holds the object it acts on.
class ActionDispatcher(
    val kind: Int,
    val payload: Any?,
) : FlowCollector<Any?> {

    // kind 4: collects install-flow events and starts the consent intent on the activity.
    constructor(unused: CoroutineScope, activity: MainActivity) : this(4, activity)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Below API 34 the value is ignored.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val holder = payload as ViewModelHolder
                LoginState.request(holder.service(), holder.view as View)
            }
            // Only a true value starts the loop; false does nothing.
            1 -> if (value as Boolean) {
                val vm = payload as ServersViewModel
                // Each listed server is marked ProbeSkipped while the flag is off;
                // otherwise it is marked ProbePending and a probe job is launched.
                for (entry in vm.state.value.servers) {
                    val captured = vm.state
                    // The index is looked up again in the current state, and entries no longer
                    // present are skipped.
                    val idx = captured.value.servers.indexOf(entry)
                    if (idx < 0) continue
                    // The busy flag is read for each entry, so a change during the loop affects
                    // later entries.
                    val running = (vm.priveFen.busyFlow as MutableStateFlow<Boolean>).value
                    val key = entry.vpsId
                    if (!running) {
                        captured.update { it.withProbes(it.probes + (key to ProbeSkipped)) }
                        continue
                    }
                    // The tag uses twice the index, so index 3 gives 6 after the prefix.
                    val tag = TextFormat.concat("proxy-", idx * 2)
                    captured.update { it.withProbes(it.probes + (key to ProbePending)) }
                    vm.viewModelScope.launch(block = ServersViewModel.Probe(vm, tag, entry))
                }
            }
            2 -> {
                // The cast only checks the type; a value of another type throws before the
                // callback runs.
                value as PanelLoadHolder
                (payload as () -> Unit).invoke()
            }
            // Values that are not MatchingEvent are dropped.
            3 -> if (value is MatchingEvent) (payload as FlowCollector<Any?>).emit(value)
            4 -> {
                val event = value as InstallEvent
                if (event is UserActionRequired) {
                    val context: Context = payload as MainActivity
                    // A failed launch is logged and not rethrown, so collection continues.
                    runCatching { context.startActivity(event.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                        .exceptionOrNull()
                        ?.let { ErrorLogger.logError(it, "Failed to launch install consent intent") }
                } else {
                    ErrorLogger.log("install event: %s", event)
                }
            }
            5 -> {
                // Stores the first value and stops the collection.
                (payload as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector so the operator that owns it can tell its
                // own abort apart.
                throw AbortFlowException(this)
            }
            else -> {
                // Any Number is accepted, so an Int 3 becomes 3.0f.
                val floatValue = (value as Number).toFloat()
                (payload as ListState).state.set(floatValue)
            }
        }
    }
}
