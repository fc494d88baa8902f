/*
 * Lets a call through at most once per interval, measured on the shared wall-clock time source.
 * All reads and writes of the last-call time happen under one lock, so concurrent callers cannot
 * both pass in the same window.
 */
package app.core.support;

import ads.webview.client.AppContainer;

import javax.annotation.concurrent.GuardedBy;

public final class RateLimiter
{
    public final Object lock;
    public long interval;
    @GuardedBy("lock")
    public long lastCallTime;

    public RateLimiter(final long interval) {
        this.lock = new Object();
        // Starting at Long.MIN_VALUE makes the first tryAcquire succeed for any ordinary
        // non-negative interval.
        this.lastCallTime = Long.MIN_VALUE;
        this.interval = interval;
    }

    /**
     * For example, with an interval of 1000 and a last pass at 5000, a call at 5500 fails because
     * 6000 > 5500. A call at 6000 passes and moves the window start to 6000.
     */
    public final boolean tryAcquire() {
        synchronized (this.lock) {
            final long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            if (this.lastCallTime + this.interval > now) {
                return false;
            }
            this.lastCallTime = now;
            return true;
        }
    }

    /**
     * Takes the lock so a concurrent tryAcquire sees either the old interval or the new one, never
     * a torn write.
     */
    public final void setInterval(final long interval) {
        synchronized (this.lock) {
            this.interval = interval;
        }
    }
}
