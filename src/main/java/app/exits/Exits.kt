package app.exits

import app.ralsavo.VlessConfig
import app.ui.compose.CommonHelpers
import com.velrizo.panel.dto.ClientExit
import com.velrizo.panel.dto.ServerListResponse

/**
 * The exit [exitId] when the panel's list still grants it: enabled, with a connection, hosted by a
 * listed server that is [entryId] when one is given. With [checkRuntimeShape] its connection must
 * also be a VLESS Reality share. Null otherwise.
 */
fun authorizeExit(exitId: Long, entryId: Long?, list: ServerListResponse, checkRuntimeShape: Boolean): ClientExit? {
    val exit = list.exits.firstOrNull { it.id == exitId && it.enabled && !it.connection.isNullOrBlank() } ?: return null
    if (list.servers.none { it.vpsId == exit.serverId }) return null
    if (entryId != null && entryId != exit.serverId) return null
    if (checkRuntimeShape && runCatching { exit.parseExitConnection() }.isFailure) return null
    return exit
}

/** The exit's VLESS Reality share; throws when its connection is missing or of another kind. */
fun ClientExit.parseExitConnection(): VlessConfig =
    CommonHelpers.parseShareLink(requireNotNull(connection)) as? VlessConfig
        ?: throw IllegalArgumentException("Invalid exit connection. Refresh before connecting.")
