/*
 * Captures an EventHandle, an int and a long, and replays them as onDroppedFrames on each listener
 * passed to onResult.
 */
package app.core.internal;

public final class LongEventAction implements ResultCallback13 {
    public final EventHandle target;
    public final int code;
    public final long timestamp;

    public LongEventAction(EventHandle eventHandle, int i, long j) {
        this.target = eventHandle;
        this.code = i;
        this.timestamp = j;
    }

    @Override
    public final void onResult(Object obj) {
        ((MediaSourceEventListener) obj).onDroppedFrames(this.target, this.code, this.timestamp);
    }
}
