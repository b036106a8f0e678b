package app.connect

import logs.LogBuffer

/** What the log screen's actions reach: the app's event log, where a manual event is noted. */
interface ConnectionController {
    val events: LogBuffer
}
