/*
 * Runnable that, holding the tracker's lock, sets lastAccess to the clock's elapsed-realtime
 * milliseconds minus lastUpdated. For example, 5000 now and 3000 last updated gives 2000.
 */
package app.core.internal;

public final class ElapsedTimeUpdater implements Runnable {
    public final PrefetchTracker target;

    public ElapsedTimeUpdater(PrefetchTracker prefetchTracker) {
        this.target = prefetchTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PrefetchTracker prefetchTracker = this.target;
        synchronized (prefetchTracker) {
            prefetchTracker.lastAccess = prefetchTracker.clock.elapsedRealtimeMillis() - prefetchTracker.lastUpdated;
        }
    }
}
