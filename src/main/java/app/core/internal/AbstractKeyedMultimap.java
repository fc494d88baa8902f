/*
 * Base for a multimap that keeps each key's values in a collection inside a backing map, with
 * totalSize counting the values across all keys.
 */
package app.core.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractKeyedMultimap extends MultimapBase implements Serializable {
    public transient int totalSize;
    public final transient Map map;

    public AbstractKeyedMultimap(Map map2) {
        // A non-empty map is rejected so that totalSize, which starts at zero, matches the values
        // actually held.
        Preconditions.checkArgument(map2.isEmpty());
        this.map = map2;
    }

    public final void clear() {
        // Each value collection is emptied before the map is cleared, so any collection still
        // referenced elsewhere is left empty as well.
        for (Collection clear : (Collection<Collection>) this.map.values()) {
            clear.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public abstract Collection createCollection();
}
