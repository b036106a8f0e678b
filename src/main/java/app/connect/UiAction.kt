/*
 * Bundles several UI callbacks into one NullaryFunction: kind picks the branch, and the three
 * untyped fields are cast to what that branch needs, so arguments that don't match the kind fail
 * with ClassCastException only when invoked. Branches cover logout, VPN start, site and server
 * selection, a logged toast and copying logs; any kind outside 0 to 4 takes the clipboard branch.
 */
package app.connect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.VpnService
import androidx.compose.runtime.MutableState
import app.auth.SessionViewModel
import app.core.VpnPermissionRequester
import app.functions.NullaryFunction
import app.share.ui.ConfigLambda
import com.velrizo.panel.dto.ServerListEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

// One callback type shared by several UI actions; [kind] selects which one runs.
internal class UiAction(private val tertiary: Any, private val primary: Any, private val secondary: Any, private val kind: Int) : NullaryFunction {

    /**
     * Arguments are reordered: tunnel becomes tertiary, context primary and the requester
     * secondary, matching the casts in kind 1.
     */
    constructor(context: Context, permissionRequester: VpnPermissionRequester, tunnel: TunnelService) :
        this(tunnel, context, permissionRequester, 1)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (tertiary as TunnelService).connectJob?.cancel()
                val scope = primary as CoroutineScope
                // Logout runs in the launched coroutine, so invoke returns before it finishes.
                scope.launch { (secondary as SessionViewModel).sessionManager.logout() }
            }
            1 -> {
                // VpnService.prepare returns null once VPN consent is already granted, so the VPN
                // starts directly; otherwise the returned intent must go through the permission
                // dialog first.
                val prepareIntent = VpnService.prepare(primary as android.content.Context)
                if (prepareIntent != null) {
                    (secondary as VpnPermissionRequester).requestPermission(prepareIntent)
                } else {
                    (tertiary as TunnelService).startVpn()
                }
            }
            2 -> {
                val primarySite = (primary as MutableState<Long?>).value
                val secondarySite = (secondary as MutableState<Long?>).value
                (tertiary as (Long?, Long?) -> Unit)(primarySite, secondarySite)
            }
            3 -> {
                val selectedEntry = (primary as MutableState<Long?>)
                val vpsId = (tertiary as ServerListEntry).vpsId
                selectedEntry.value = vpsId
                (secondary as MutableState<Boolean>).value = false
            }
            4 -> {
                val eventLogger = (tertiary as ConnectionController)
                eventLogger.events.record("manual", "from Logs screen")
                val msg = secondary as String
                android.widget.Toast.makeText(primary as android.content.Context, msg, android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> {
                val fmt = primary as SimpleDateFormat
                val context = tertiary as android.content.Context
                val lines = secondary as MutableState<List<logs.LogEntry>>
                // Each entry becomes one line via ConfigLambda with the given date format; an
                // empty list copies an empty string.
                val text = lines.value.joinToString("\n") { e -> ConfigLambda(8, fmt).invoke(e) as String }
                val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("ExampleVPN logs", text))
            }
        }
        return Unit
    }
}
