package app.core.internal;

/** One buffered ping of the offline store: when it was made, its query id, its payload and its state. */
public final class LogEntry {
    public final long timestamp;
    public final String tag;
    public final String message;
    public final int level;

    public LogEntry(long timestamp, String tag, String message, int level) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.message = message;
        this.level = level;
    }
}
