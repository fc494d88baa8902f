package app.core.internal;

import java.util.Map;

// A multimap whose values for each key are kept in a List (the per-key views are WrappedList / WrappedRandomAccessList).
public abstract class KeyedListMultimap extends AbstractKeyedMultimap {
    public KeyedListMultimap(Map map) {
        super(map);
    }
}
