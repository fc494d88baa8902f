package app.core.internal;

import java.util.NavigableMap;

// The map view (key -> values) of a multimap over a NavigableMap (ordered as the map, like FilteredSortedMap).
public class NavigableAsMapView extends FilteredSortedMap {
    public NavigableAsMapView(AbstractKeyedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }
}
