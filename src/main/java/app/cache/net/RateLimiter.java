/*
 * Grants at most one acquisition per interval milliseconds of elapsed realtime, checked and
 * updated under lock.
 */
package app.cache.net;

import ads.webview.client.AppContainer;

import javax.annotation.concurrent.GuardedBy;

/**
 * Simple rate limiter tool class.
 */
public final class RateLimiter {
    public final Object lock = new Object();
    @GuardedBy("lock")
    public long lastAcquireTime = Long.MIN_VALUE;
    public long interval;

    public final boolean tryAcquire() {
        synchronized (lock) {
            long currentTime = AppContainer.INSTANCE.timeSource.elapsedRealtimeMillis();
            // Example: with interval 1000 and a last grant at 5000, calls before 6000 fail. The
            // initial Long.MIN_VALUE lets the first call pass.
            if (this.lastAcquireTime + this.interval > currentTime) {
                return false;
            }
            this.lastAcquireTime = currentTime;
            return true;
        }
    }

    public final void setInterval(long interval) {
        synchronized (lock) {
            this.interval = interval;
        }
    }

    public RateLimiter(long interval) {
        this.interval = interval;
    }
}
