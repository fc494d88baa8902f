/*
 * Groups one lock object with three concurrent maps for counts, pending entries and latencies. It
 * has no behavior of its own, so callers decide how these are used together.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final Object lock = new Object();
    public final ConcurrentHashMap counts = new ConcurrentHashMap();
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    public final ConcurrentHashMap latencies = new ConcurrentHashMap();

    @VisibleForTesting
    public CacheHolder() {
    }
}
