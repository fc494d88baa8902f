/*
 * Memoizes the future from the upstream KeyFactory3 in an atomic slot and hands out the same
 * future until that entry's deadline passes. Once it has expired, the next createKey call asks
 * upstream again and stores a fresh entry.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.util.TimeSource;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingSupplier implements KeyFactory3 {
    public final AtomicReference cache = new AtomicReference();
    public final TimeSource refreshPolicy;
    public final KeyFactory3 upstream;
    public final long ttlMillis;

    public CachingSupplier(KeyFactory3 keyFactory3, long ttlMillis, TimeSource deadlineClock) {
        this.refreshPolicy = deadlineClock;
        this.upstream = keyFactory3;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final ListenableFuture createKey() {
        // An entry counts as stale once its deadline is earlier than its clock's elapsed realtime.
        // A stale or absent entry is replaced by one built from a new upstream call, with
        // ttlMillis and refreshPolicy.
        TimedEntry entry = (TimedEntry) this.cache.get();
        if (entry == null || (entry.deadline < entry.clock.elapsedRealtimeMillis())) {
            entry = new TimedEntry(this.upstream.createKey(), this.ttlMillis, this.refreshPolicy);
            this.cache.set(entry);
        }
        return entry.key;
    }

    @Override
    public final int getVersion() {
        return 16;
    }
}
