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
}
