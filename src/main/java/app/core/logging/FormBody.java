package app.core.logging;

import java.util.List;

/**
 * The queue of log messages that LogWriter drains onto logcat, and the writer thread draining it (null when none
 * runs). Nothing in the first commit fills the queue.
 */
public final class FormBody {
    public static List<LogMessage> queue;
    public static Thread writer;

    private FormBody() {}

    public enum Level { Info, Error }

    /** One queued message: its level, its tag (null: the default tag) and its text. */
    public static final class LogMessage {
        public Level level;
        public String tag;
        public String text;
    }
}
