package logs;

/**
 * One line of the app log as the log screen shows and copies it: when, level name, tag and text.
 * Diagnostics read the tag as the line's target (a log tag or "libbox").
 */
public final class LogEntry {
    public final long timestamp;
    public final String level;
    public final String tag;
    public final String message;
    public final String target;

    public LogEntry(long timestamp, String level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.target = tag;
    }
}
