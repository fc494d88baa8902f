// The flag TimeoutTask reads as its signal's time limit, which the first commit lacks; its name is hidden, so, like Flags3's, it has the name "" and the default 0.
package app.core.internal;

public final class TimeoutSettings {
    private TimeoutSettings() {
    }

    public static final PrefValue TIMEOUT_MILLIS = PrefValue.ofLong("", 0L);
}
