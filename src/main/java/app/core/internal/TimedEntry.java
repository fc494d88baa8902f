/*
 * Pairs a future with a deadline fixed at construction as the clock's elapsed realtime plus the
 * given offset. For example, an offset of 1000 at time 5000 gives a deadline of 6000.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.util.TimeSource;

public final class TimedEntry {
    public final ListenableFuture key;
    public final TimeSource clock;
    public final long deadline;

    public TimedEntry(ListenableFuture listenableFuture, long j, TimeSource timeSource) {
        this.key = listenableFuture;
        this.clock = timeSource;
        this.deadline = timeSource.elapsedRealtimeMillis() + j;
    }
}
