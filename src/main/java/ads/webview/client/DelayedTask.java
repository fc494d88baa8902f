/*
 * Builds a default tracking client from the bridge's version name, app context, the force flag and
 * the debug setting, then asks it to refresh if stale. A NullPointerException from either step is
 * reported under code 2027.
 */
package ads.webview.client;

import app.core.internal.TrackingClient;

import java.util.Objects;

/**
 * Refreshes the bridge's tracking client and reports a null-pointer failure with the elapsed time.
 */
public final class DelayedTask
        implements Runnable {
    public final SdkBridge target;
    public final boolean force;

    public DelayedTask(SdkBridge bridge, boolean force) {
        target = bridge;
        this.force = force;
    }

    @Override
    public final void run() {
        SdkBridge bridge = target;
        boolean force = this.force;
        // Sits outside the try block, so a null bridge is thrown to the caller rather than
        // reported.
        Objects.requireNonNull(bridge);
        long startTime = System.currentTimeMillis();
        try {
            TrackingClient proxy =
                    TrackingClient.createDefaultInstance(
                            bridge.initialSettings.versionName,
                            SdkBridge.getAppContext(bridge.baseContext),
                            force,
                            bridge.debugEnabled);
            proxy.refreshIfStale();
        } catch (NullPointerException e) {
            long endTime = System.currentTimeMillis();
            // Example: a start of 1000 and an end of 1250 report 250 ms.
            long elapsed = endTime - startTime;
            bridge.errorReporter.report(2027, elapsed, e);
        }
    }
}
