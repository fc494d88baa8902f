// Replacement for Guava CompactHashMap's map entry (what ItemFactory3, the entry iterator of ItemSource, hands out),
// written from that caller: the key at the index, its value read and written through the map.
package app.core.internal;

import java.util.Map;
import java.util.Objects;

public final class ArrayMapEntry implements Map.Entry {
    public final ItemSource source;
    public final Object key;

    public ArrayMapEntry(ItemSource source, int index) {
        this.source = source;
        this.key = ItemSource.keyAt(source, index);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return source.get(key);
    }

    @Override
    public Object setValue(Object value) {
        return source.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
