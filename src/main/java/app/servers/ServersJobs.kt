package app.servers

import app.auth.ApiResult
import app.clash.traceProbe
import com.velrizo.panel.dto.ServerListEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ServersViewModelCompanion

/** Loads the servers the account may use from the panel; a failure is kept as loadError. */
class LoadServers(private val vm: ServersViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        vm.state.update { ServersUiState(it.servers, it.probes, it.pinned, true, null) }
        val result = vm.panelClient.fetchAccount()
        vm.state.update {
            if (result is ApiResult.Ok) ServersUiState(result.value.servers, it.probes, it.pinned, false, null)
            else ServersUiState(it.servers, it.probes, it.pinned, false, result.toString())
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** Measures the delay through the outbound [tag] and keeps the result under the entry's id. */
open class ProbeJob(private val vm: ServersViewModel, private val tag: String, private val entry: ServerListEntry) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = traceProbe(tag, vm.clashApi)
        vm.state.update { it.withProbes(it.probes + (entry.vpsId to result)) }
    }
}
