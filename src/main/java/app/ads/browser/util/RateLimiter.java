/*
 * Allows at most one acquire per minimum interval, measured on the app's wall clock.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

public final class RateLimiter {

    public final Object lock;
    public long minIntervalMs;
    /**
     * Starts at Long.MIN_VALUE, so the first tryAcquire always succeeds.
     */
    public long lastAllowed = Long.MIN_VALUE;

    public RateLimiter(long intervalMs) {
        this.lock = new Object();
        this.minIntervalMs = intervalMs;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            // With an interval of 1000 and lastAllowed 5000, a call at 5999 fails because 6000 >
            // 5999, and a call at 6000 succeeds.
            if (this.lastAllowed + this.minIntervalMs > now) {
                return false;
            }
            this.lastAllowed = now;
            return true;
        }
    }
}
