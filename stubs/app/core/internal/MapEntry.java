// Replacement for protobuf-lite's SmallSortedMap.Entry, renamed into this package by the app's build: one key/value pair kept in a SmallSortedMap's sorted array.
package app.core.internal;

import java.util.Map;
import java.util.Objects;

public final class MapEntry implements Map.Entry, Comparable<MapEntry> {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public int compareTo(MapEntry other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
