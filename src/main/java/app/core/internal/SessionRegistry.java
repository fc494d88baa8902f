// Stand-in for the ad video engine's analytics collector, which the first commit lacks: it keeps the last event handle per event type and hands queued player events to its listener set (under each name the tasks use); nothing plays, so nothing queues an event.
package app.core.internal;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry implements Marker22 {
    public final ListenerSet listeners;
    public final ListenerSet listenerSet;
    public final Map<Integer, EventHandle> handles = new HashMap<>();
    public final Map<Integer, EventHandle> handlers = handles;
    public final Map<Integer, EventHandle> pending = handles;
    public final Map<Integer, EventHandle> events = handles;

    public SessionRegistry(ListenerSet listeners) {
        this.listeners = listeners;
        this.listenerSet = listeners;
    }

    /** A media load failed: nothing plays, so no event is recorded. */
    public final void onLoadError(int windowIndex, PlaybackPosition mediaPeriodId, UriRequest loadEventInfo,
            MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
    }

    /** The handle of an event now: no timeline, no media period (nothing plays). */
    public final EventHandle createHandle() {
        return new EventHandle(Result.EMPTY, 0, null);
    }

    public final EventHandle newEventHandle() {
        return createHandle();
    }

    public final EventHandle obtainHandle() {
        return createHandle();
    }

    public final EventHandle createEventHandle() {
        return createHandle();
    }
}
