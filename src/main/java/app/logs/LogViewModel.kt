/*
 * The entries list is rebuilt from a fresh buffer snapshot each time a line is appended or the
 * mode changes.
 */
package app.logs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connect.ConnectionController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logs.LogBuffer
import logs.LogEntry
import model.EventType

/** The log screen's state: the buffer's lines that the chosen filter lets through, oldest first. */
class LogViewModel(private val buffer: LogBuffer) : ViewModel(), ConnectionController {
    override val events: LogBuffer
        get() = buffer

    val mode = MutableStateFlow(EventType.ALL)

    /**
     * The appended value itself is ignored. Sharing starts eagerly, and the initial value is the
     * unfiltered snapshot.
     */
    val entries: StateFlow<List<LogEntry>> = combine(buffer.appended, mode) { _, type -> shown(type) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, shown(EventType.ALL))

    fun setMode(type: EventType) {
        mode.value = type
    }

    /**
     * The level string is compared with the enum's name: for mode ERROR, only entries whose level
     * is "ERROR" are kept.
     */
    private fun shown(type: EventType): List<LogEntry> =
        buffer.snapshot().filter { type == EventType.ALL || it.level == type.name }
}
