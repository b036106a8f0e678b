package app.clash

/** Outbound tags and connection ids go into URL paths, so only plain path-safe names pass. */
object ProxyNameValidator {
    private val NAME = Regex("^(?!\\.+$)[A-Za-z0-9._-]{1,128}$")

    @JvmStatic
    fun isValid(name: String?): Boolean = name != null && NAME.matches(name)
}
