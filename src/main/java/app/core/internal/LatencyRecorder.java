/*
 * Measures the time between two callbacks. notifyAllListeners stores a start timestamp in the
 * cache's pending map under the key. dispatch later takes it back out and records now minus start
 * in the latencies map under the request's name. Both timestamps come from the elapsed-realtime
 * clock of the injected TimeSource.
 */
package app.core.internal;

import app.util.TimeSource;

public final class LatencyRecorder implements BroadcastListener, Listener3 {
    public final CacheHolder store;
    public final SessionRequest request;
    public final String key;
    public final TimeSource timer;

    public LatencyRecorder(TimeSource timeSource, CacheHolder cacheHolder, SessionRequest sessionRequest, String str) {
        this.timer = timeSource;
        this.store = cacheHolder;
        this.request = sessionRequest;
        this.key = str;
    }

    @Override
    public final void notifyAllListeners() {
        this.store.pending.put(this.key, Long.valueOf(this.timer.elapsedRealtimeMillis()));
    }

    @Override
    public final void dispatch() {
        SessionRequest sessionRequest = this.request;
        CacheHolder cacheHolder = this.store;
        String requestId = sessionRequest.name;
        long now = this.timer.elapsedRealtimeMillis();
        Long startTime = (Long) cacheHolder.pending.get(this.key);
        // Nothing is recorded if no start was stored or it was already used; for example, a start
        // of 1000 and an end of 1250 records 250, and a second dispatch adds nothing.
        if (startTime != null) {
            cacheHolder.pending.remove(this.key);
            cacheHolder.latencies.put(requestId, now - startTime);
        }
    }
}
