package r2;

/** One line of the in-memory app log: when, level name, target (log tag or "libbox") and text. */
public final class LogEntry extends logs.LogEntry {
    public final String target;

    public LogEntry(long timestamp, String level, String target, String message) {
        super(timestamp, level, target, message);
        this.target = target;
    }
}
