/*
 * Produces, on each get, a new unmodifiable map with the wrapped map's keys in iteration order.
 * Each value is taken from its Provider5 at that moment.
 */
package app.core.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapSnapshot extends ImmutableMapHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ValueProviders.of(Collections.emptyMap());
    }

    public MapSnapshot(Map map) {
        super(map);
    }

    @Override
    public final Map get() {
        int size = this.providers.size();
        // CollectionUtils.mapCapacity sizes the map from the entry count.
        LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionUtils.mapCapacity(size));
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            // Every value must be a Provider5, or the cast throws.
            linkedHashMap.put(entry.getKey(), ((Provider5) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }
}
