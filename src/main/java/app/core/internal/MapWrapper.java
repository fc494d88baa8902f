/*
 * Wrapper whose equality, hash code and text form all come straight from the wrapped map, so two
 * wrappers over equal maps are equal. EMPTY wraps an unmodifiable empty HashMap.
 */
package app.core.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
    public static final MapWrapper EMPTY = new MapWrapper(Collections.unmodifiableMap(new HashMap()));
    public final Map map;

    public MapWrapper(Map map2) {
        this.map = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another MapWrapper can compare equal; a bare Map with the same entries does not.
        if (!(obj instanceof MapWrapper)) {
            return false;
        }
        return this.map.equals(((MapWrapper) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
