package app.core.internal;

import ads.webview.client.AppContainer;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Objects;

/**
 * Queue of timestamped entries that drops entries older than a time window and keeps
 * counters on polls and expirations.
 */
public final class SlidingWindowLimiter {

    public final int maxRequests;
    public final int windowMillis;
    public final LinkedList timestamps;
    public final TimingState stats;

    /**
     * Creates the object.
     *
     * @param maxRequests stored request limit
     * @param millis window size in milliseconds
     */
    public SlidingWindowLimiter(final int maxRequests, final int millis) {
        this.timestamps = new LinkedList();
        this.maxRequests = maxRequests;
        this.windowMillis = millis;
        this.stats = new TimingState();
    }

    /**
     * Returns the number currently tracked within the active window.
     */
    public final int size() {
        evictExpired();
        return timestamps.size();
    }

    public final void evictExpired() {
        while (!timestamps.isEmpty()) {
            final TaskHolder2 token = (TaskHolder2) timestamps.getFirst();

            if (AppContainer.INSTANCE.timeSource.wallTimeMillis() - token.timeMillis >= windowMillis) {
                stats.skipCount++;
                stats.stopwatch.count++;
                timestamps.remove();
            } else {
                break;
            }

        }
    }

    @Nullable
    public final TaskHolder2 poll() {
        final TimingState fc = this.stats;
        Objects.requireNonNull(fc);
        fc.lastTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        fc.retryCount++;

        this.evictExpired();

        if (timestamps.isEmpty()) {
            return null;
        } else {
            final TaskHolder2 result =
                    (TaskHolder2) timestamps.remove();

            if (result != null) {

                stats.failCount++;
                stats.stopwatch.enabled = true;
            }
            return result;
        }

    }

}
