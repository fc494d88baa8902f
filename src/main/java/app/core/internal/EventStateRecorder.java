package app.core.internal;

/** Records how each named event went: started, finished, failed or ignored. */
public interface EventStateRecorder {
    void recordStarted(String event);

    void recordFinished(String event);

    void recordFailed(String event, String reason);

    void recordIgnored(String event);

    void flush();

    void reset();
}
