/*
 * Maps each string key to a list of string values kept in insertion order.
 */
package app.core.internal;

import app.util.TimeSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueMultiMap {
    public final TimeSource timeSource;
    public final Map lists;
    public final Map indexes;

    public ValueMultiMap(TimeSource source) {
        this.timeSource = source;
        this.lists = new HashMap();
        this.indexes = new HashMap();
    }

    /**
     * A key's list is created on its first use. Duplicate values are kept, and a null key works
     * because HashMap accepts it.
     */
    public final void addEntry(String key, String value) {
        if (!this.lists.containsKey(key)) {
            this.lists.put(key, new ArrayList());
        }
        ((List) this.lists.get(key)).add(value);
    }
}
