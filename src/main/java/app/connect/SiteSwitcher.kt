/*
 * Points the site's switch selector at the site tag when the route is enabled, or at direct
 * otherwise; when disabled, it also closes connections still going through the site tag and logs
 * the count.
 */
package app.connect

import app.clash.closeConnectionsThrough
import app.clash.selectProxy
import app.ralsavo.RouteTarget
import app.ralsavo.SiteUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SiteSwitcher(
    private val route: RouteTarget,
    private val siteIndex: Int,
    private val tunnel: TunnelService
) {
    suspend fun run() {
        val tag = if (route.isEnabled()) SiteUtils.siteTag(siteIndex) else "direct"
        runCatching {
            val selector = SiteUtils.switchTag(siteIndex)
            withContext(Dispatchers.IO) { selectProxy(selector, tag, tunnel.clashClient) }
        }.onFailure { e ->
            ErrorLogger.warn(e, "site switch ${SiteUtils.switchTag(siteIndex)} -> $tag failed")
        }
        // A failed selection is only logged, so the close step still runs for a disabled route.
        if (route.isEnabled()) return

        val closed = runCatching {
            val tunnelTag = SiteUtils.siteTag(siteIndex)
            withContext(Dispatchers.IO) { closeConnectionsThrough(tunnelTag, tunnel.clashClient) }
        }.getOrDefault(0)
        if (closed > 0) {
            ErrorLogger.info("closed %d connection(s) through %s", closed, route.outbound.name)
        }
    }
}
