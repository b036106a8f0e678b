package app.ralsavo

/**
 * One private site's route as the Sites card shows it: [mode] is off, on_site or tunnel, reached
 * through [endpoint], a local one when [viaLocal]. The card reads the endpoint as target and the
 * local flag as active, and keys the rows by a.
 */
class RouteSummary(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val mode: String,
    @JvmField val endpoint: String?,
    @JvmField val viaLocal: Boolean,
) {
    @JvmField val target: String? = endpoint
    @JvmField val active: Boolean = viaLocal
    val a: Long get() = id
}
