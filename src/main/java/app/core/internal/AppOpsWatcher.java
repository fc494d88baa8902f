package app.core.internal;

/**
 * State of a watched app op: AppOpListener records when it turned active and how long the last run lasted,
 * DiagnosticsCollector reads (and clears) it for its signals.
 */
public final class AppOpsWatcher {
    /** Whether the op is active now. */
    public volatile boolean active;
    /** When the op last turned active (ms), or 0. */
    public volatile long lastActiveMillis;
    /** When the op last stopped (ms), or 0. */
    public volatile long lastStopMillis;
    /** Length of the last measured run (ms), -1 once read. */
    public volatile long activeUid = -1;
}
