// Stand-in for the ad SDK's dynamically loaded signal client, which the first commit lacks: it loads nothing (loaded stays false) and collects nothing.
package app.core.internal;

import android.content.Context;

/** SdkBridge's secondary delegate: never loaded, so it answers as the in-process stand-in does. */
public final class TrackingClient extends PlanBuilder {
    /** Whether the client's code was loaded: never. */
    public boolean loaded;
    /** Guards ready (FetchTask). */
    public final Object syncLock = new Object();
    /** Whether a config load (FetchTask) is running. */
    public boolean ready;
    /** Where a failed config load is logged: none, as the stand-in loads nothing. */
    public EventLogger3 eventLogger;

    public TrackingClient(String versionName, Context context, boolean enabled) {
        super(context, versionName, enabled);
    }

    public static TrackingClient createDefaultInstance(String versionName, Context context, boolean enabled, boolean debug) {
        return new TrackingClient(versionName, context, enabled);
    }

    /** Nothing was loaded, so there is nothing to refresh. */
    public void refreshIfStale() {
    }

    /** Loads the client's config: the stand-in has none to load. */
    public static void loadConfig(TrackingClient client) {
    }
}
