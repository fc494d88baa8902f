package app.core.internal;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

// The key set of a multimap over a SortedMap: ordered like the map; sub-sets are views of the map's sub-maps.
public class SortedKeySet extends KeyCollectionView implements SortedSet {
    public SortedKeySet(AbstractKeyedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap sortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySet(this.owner, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(this.owner, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySet(this.owner, sortedMap().tailMap(fromElement));
    }
}
