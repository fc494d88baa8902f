// Replacement for ExoPlayer's AnalyticsListener.Events, renamed into this package by the app's build: the set of player events that happened together, with the event time of each.
package app.core.internal;

import android.util.SparseArray;

public final class IndexedHandlers {
    public final Object flags;
    public final SparseArray eventTimes;

    public IndexedHandlers(Object flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }

    /** The same from the event times keyed by event type (SessionRegistry keeps them in a map). */
    public IndexedHandlers(Object flags, java.util.Map<Integer, ?> eventTimes) {
        this(flags, new SparseArray());
        for (java.util.Map.Entry<Integer, ?> entry : eventTimes.entrySet()) {
            this.eventTimes.put(entry.getKey(), entry.getValue());
        }
    }
}
