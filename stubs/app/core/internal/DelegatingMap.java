// Replacement for Guava's ForwardingMap, renamed into this package by the app's build: a map that hands every call on to the map getDelegate() returns.
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap implements Map {

    public abstract Object getDelegate();

    private Map map() {
        return (Map) getDelegate();
    }

    @Override
    public int size() {
        return map().size();
    }

    @Override
    public boolean isEmpty() {
        return map().isEmpty();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return map().containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return map().containsValue(value);
    }

    @Override
    public Object get(@Nullable Object key) {
        return map().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map().put(key, value);
    }

    @Override
    public Object remove(@Nullable Object key) {
        return map().remove(key);
    }

    @Override
    public void putAll(Map other) {
        map().putAll(other);
    }

    @Override
    public void clear() {
        map().clear();
    }

    @Override
    public Set keySet() {
        return map().keySet();
    }

    @Override
    public Collection values() {
        return map().values();
    }

    @Override
    public Set entrySet() {
        return map().entrySet();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other == this || map().equals(other);
    }

    @Override
    public int hashCode() {
        return map().hashCode();
    }
}
