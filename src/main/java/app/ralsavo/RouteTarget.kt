package app.ralsavo

import com.velrizo.panel.dto.SiteAccess

/**
 * One private site as prepared for a connect: [site] with its endpoint moved to a reachable local
 * address when [viaLocal], whether the device is on the site's own network, and whether the user
 * switched it off.
 */
class RouteTarget(val site: SiteAccess, val onSite: Boolean, val viaLocal: Boolean, val off: Boolean) {
    /** The site as the config builders take it. */
    val access: SiteAccess get() = site

    fun hasEndpoint(): Boolean = site.endpoint.isNotBlank()

    /** Whether the user left the site on; a switched-off site is routed direct. */
    fun isEnabled(): Boolean = !off

    /** The site its outbound (WireGuard endpoint) stands for. */
    val outbound: SiteAccess get() = site
}
