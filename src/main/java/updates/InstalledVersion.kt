package updates

/** The installed app's versionName and versionCode, as read from the package manager. */
data class InstalledVersion(val versionName: String, val versionCode: Long)
