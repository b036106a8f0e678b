package app.connect

import android.content.Context

/** The private sites the user switched off, kept as comma-separated ids like the pinned servers. */
class SiteStore(context: Context) {
    private val prefs = context.getSharedPreferences("velrizo_ui", Context.MODE_PRIVATE)

    fun disabledSites(): Set<Long> =
        prefs.getString("disabled_site_ids", "").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()

    fun setEnabled(siteId: Long, enabled: Boolean) {
        val ids = if (enabled) disabledSites() - siteId else disabledSites() + siteId
        prefs.edit().putString("disabled_site_ids", ids.joinToString(",")).apply()
    }
}
