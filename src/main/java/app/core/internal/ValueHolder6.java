package app.core.internal;

import android.util.SparseBooleanArray;

/** The event types a PendingNotifier's listener got since its last iteration event (ListenerSet's event flags). */
public final class ValueHolder6 {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public final void add(int eventType) {
        flags.append(eventType, true);
    }

    /** A copy of the flags collected so far. */
    public final SparseBooleanArray get() {
        return flags.clone();
    }
}
