/*
 * Abstract set view over a map's keys. contains, isEmpty and size all read the backing map
 * directly, so the view tracks later map changes.
 */
package app.core.internal;

import java.util.Map;

public abstract class MapKeySet extends SafeSet {
    public final Map map;

    public MapKeySet(Map map) {
        // Calling getClass rejects a null map with a NullPointerException at construction.
        map.getClass();
        this.map = map;
    }

    @Override // app.core.internal.SafeSet
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // app.core.internal.SafeSet
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // app.core.internal.SafeSet
    public final int size() {
        return this.map.size();
    }
}
