/*
 * Measures an outbound's delay by probing a trace URL through the controller, retrying once
 * against a second address when the first probe returns no delay.
 */
package app.clash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun traceProbe(
    tag: String,
    clash: ClashClient,
): DelayResult {
    // Rejected tags never reach the controller.
    if (!ProxyNameValidator.isValid(tag)) {
        return DelayResult(null, "invalid outbound tag")
    }
    val primaryUrl = clash.delayTestUrl(tag, "http://1.1.1.1/cdn-cgi/trace")
    val fallbackUrl = clash.delayTestUrl(tag, "http://1.0.0.1/cdn-cgi/trace")

    val primary =
        withContext(Dispatchers.IO) {
            probeTrace(primaryUrl, clash)
        }

    return if (primary.delay != null) {
        primary
    } else {
        withContext(Dispatchers.IO) {
            probeTrace(fallbackUrl, clash)
        }
    }
}
