/*
 * Counts events and sessions under a single lock, using SessionState both as a clock and as the
 * store for the session start time. record starts or continues a session and sets totalDuration to
 * the time elapsed since the stored start. release undoes one record's two counter increments when
 * PolicyConstants.enabledPolicy is on.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.AdRequestParcel;
import app.ads.browser.util.SessionState;

public final class Throttler {
    public final SessionState clock;
    @VisibleForTesting public final String name;
    public final Object lock = new Object();

    @VisibleForTesting public int sessionCount;
    @VisibleForTesting public int eventCount;
    @VisibleForTesting public int pendingCount;
    @VisibleForTesting public int retryCount;
    @VisibleForTesting public int failureCount;

    @VisibleForTesting public long lastEventTime;
    @VisibleForTesting public long firstEventTime;
    @VisibleForTesting public long totalDuration;

    /**
     * -1 means not yet set; the first record call fills in sessionCount and both timestamps.
     */
    public Throttler(String tag, SessionState clock) {
        eventCount = -1;
        sessionCount = -1;
        firstEventTime = -1L;
        lastEventTime = -1L;
        totalDuration = 0L;
        pendingCount = 0;
        retryCount = 0;
        failureCount = 0;

        name = tag;
        this.clock = clock;
    }

    public final void record(AdRequestParcel request, long timestamp) {
        synchronized (lock) {
            long equilibrium = clock.getDuration();
            long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            // This runs only on the first record. If now minus clock.getDuration() exceeds the
            // Flags3.thresholdFlag value, the count restarts from -1; otherwise it resumes from
            // clock.getStatus().
            if (firstEventTime == -1L) {
                if (now - equilibrium > (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.thresholdFlag)) {
                    sessionCount = -1;
                } else {
                    sessionCount = clock.getStatus();
                }
                firstEventTime = timestamp;
            }
            lastEventTime = timestamp;
            // Unless the debug flag is on, extras holding 1 under this key end the call after the
            // timestamps are set but before any counting. A missing entry reads as 2.
            if (!(boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.debugFlag)) {
                Bundle bb = request.extras;
                if (bb != null && bb.getInt(app.listeners.StringDecryptor.decrypt("FB8="), 2) == 1) {
                    return;
                }
            }
            eventCount++;
            sessionCount++;
            // Example: a restarted count of -1 becomes 0, which zeroes totalDuration and stores
            // now as the start. Later calls then measure their duration from that start.
            if (sessionCount == 0) {
                totalDuration = 0L;
                clock.setStartTime(now);
            } else {
                totalDuration = now - clock.getStartTime();
            }
        }
    }

    public final void release() {
        if ((boolean) PolicyConstants.enabledPolicy.get()) {
            synchronized (lock) {
                eventCount--;
                sessionCount--;
            }
        }
    }

}
