package app.core.internal;

import java.util.NavigableMap;

// The key set of a multimap over a NavigableMap (ordered as the map, like SortedKeySet).
public class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(AbstractKeyedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }
}
