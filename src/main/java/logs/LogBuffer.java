package logs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps the most recent log lines of this process; the oldest line goes once the buffer is full. */
public final class LogBuffer {
    public static final int CAPACITY = 2000;
    private final ArrayDeque<LogEntry> entries = new ArrayDeque<>();
    /** Counts appended lines, so a reader can follow the buffer. */
    public final MutableStateFlow<Integer> appended = StateFlowKt.MutableStateFlow(0);

    public synchronized void append(LogEntry entry) {
        if (entries.size() == CAPACITY) {
            entries.removeFirst();
        }
        entries.addLast(entry);
        appended.setValue(appended.getValue() + 1);
    }

    /** An event noted by the user or the app itself, kept among the log lines. */
    public void record(String tag, String message) {
        append(new LogEntry(System.currentTimeMillis(), "INFO", tag, message));
    }

    /** A copy, oldest first, so readers never see a line added while they iterate. */
    public synchronized List<LogEntry> snapshot() {
        return new ArrayList<>(entries);
    }
}
