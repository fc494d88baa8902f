package common.callback;

/** The outcome of a failed task: its message ("" or null when there is none). */
public class ReadyListener {
    public final String message;

    public ReadyListener(String message) {
        this.message = message;
    }
}
