/*
 * Callers fill the lists of this single shared registry directly through its public fields, while
 * the getters return unmodifiable views.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Holds two lists and exposes them as read-only views.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pending = new ArrayList();

    public final Collection getPending() {
        return Collections.unmodifiableCollection(pending);
    }

    public final Collection getListeners() {
        return Collections.unmodifiableCollection(listeners);
    }

    /**
     * True once pending holds at least one element; an empty list gives false.
     */
    public final boolean hasPending() {
        return pending.size() > 0;
    }
}
