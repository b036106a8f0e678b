package app.connect

import r2.LogBuffer

/** What the log screen's actions reach: the app's event log, where a manual event is noted. */
interface ConnectionController {
    val events: LogBuffer
}
