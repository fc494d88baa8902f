package app.core.internal;

/**
 * The two flags TimedFetchTask reads with get() (name clash: TimeoutConfig is a proto message): whether the app-set-id
 * fetch has a timeout, and how long it is. Their keys are hidden (empty), so each keeps its default unless the flag
 * store sets it: no timeout.
 */
public final class TimeoutFlags {
    public static final PrefValue enabled = PrefValue.ofBoolean("", false);
    public static final PrefValue timeoutMs = PrefValue.ofLong("", 0L);

    private TimeoutFlags() {
    }
}
