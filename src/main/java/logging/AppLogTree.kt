package logging

import android.util.Log
import logs.LogBuffer
import logs.LogEntry
import timber.log.Timber

/** Timber tree that records every log call in the app's [LogBuffer] (read by the log screen and diagnostics). */
class AppLogTree(private val buffer: LogBuffer) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            else -> "ASSERT"
        }
        buffer.append(LogEntry(System.currentTimeMillis(), level, tag ?: "app", message))
    }
}
