package r2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Keeps the most recent log lines of this process; the oldest line goes once the buffer is full. */
public final class LogBuffer {
    public static final int CAPACITY = 2000;
    private final ArrayDeque<LogEntry> entries = new ArrayDeque<>();

    public synchronized void append(LogEntry entry) {
        if (entries.size() == CAPACITY) {
            entries.removeFirst();
        }
        entries.addLast(entry);
    }

    /** A copy, oldest first, so readers never see a line added while they iterate. */
    public synchronized List<LogEntry> snapshot() {
        return new ArrayList<>(entries);
    }
}
