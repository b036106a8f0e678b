package r2;

/** One line of the in-memory app log: when, level name, target (log tag or "libbox") and text. */
public final class LogEntry {
    public final long timestamp;
    public final String level;
    public final String target;
    public final String message;

    public LogEntry(long timestamp, String level, String target, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.target = target;
        this.message = message;
    }
}
