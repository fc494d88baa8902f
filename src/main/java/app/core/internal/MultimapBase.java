/*
 * Equality, hashing and string form are all delegated to one map view of the backing multimap.
 * getValues builds that view on its first call, choosing a navigable, sorted or plain wrapper to
 * match the backing map's type. It caches the view in asMap so later calls return the same
 * instance.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public abstract class MultimapBase implements MapSource {

    public transient Collection entries;
    public transient Set keySet;
    public transient Map asMap;

    @Override
    public final Map getValues() {
        Map result = this.asMap;
        if (result == null) {
            // Lazily builds a view that matches the type of the backing map
            AbstractKeyedMultimap multimap = (KeyedListMultimap) this;
            Map backingMap = multimap.map;
            WrappedAsMapView view;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap, so the reverse order would never pick the navigable view.
            if (backingMap instanceof NavigableMap) {
                view = new NavigableAsMapView(multimap, (NavigableMap) backingMap);
            } else if (backingMap instanceof SortedMap) {
                view = new FilteredSortedMap(multimap, (SortedMap) backingMap);
            } else {
                view = new WrappedAsMapView(multimap, backingMap);
            }
            this.asMap = view;
            return view;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any MapSource whose view map equals this one compares equal, whatever its concrete
        // class.
        if (object instanceof MapSource) {
            MapSource map = (MapSource) object;
            return getValues().equals(map.getValues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getValues().hashCode();
    }

    @Override
    public final String toString() {
        return getValues().toString();
    }

}
