package app.core.internal;

/** Listener of the stages of ad request work: each stage is reported with its name when it is created, starts, succeeds or fails. */
public interface LogSink {
    void logDebug(RequestIdentity stage, String name);

    void logWarn(RequestIdentity stage, String name);

    void logInfo(RequestIdentity stage, String name);

    void logError(RequestIdentity stage, String name, Throwable error);
}
