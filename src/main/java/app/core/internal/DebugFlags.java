package app.core.internal;

/** Debug switches of the ad SDK, read with get(); their keys are hidden (empty) and each is off unless the flag store sets it. */
public final class DebugFlags {
    /** Logs each signal source's latency (ReportTask4). */
    public static final PrefValue logLatency = PrefValue.ofBoolean("", false);
    /** Sends FrameHashTracker's one report. */
    public static final PrefValue instance = PrefValue.ofBoolean("", false);

    private DebugFlags() {
    }
}
