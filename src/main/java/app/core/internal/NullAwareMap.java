package app.core.internal;

import androidx.annotation.Nullable;

import com.google.common.collect.ForwardingMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map view that hides the entry with a {@code null} key of its backing map.
 */
public final class NullAwareMap extends ForwardingMap {

    public final Map delegate;

    @Override
    protected final Map delegate() {
        return this.delegate;
    }

    /**
     * Returns {@code true} if this map contains a mapping for the specified key.
     * A {@code null} key is never reported as present.
     *
     * @param key the key whose presence in this map is to be tested
     * @return {@code true} if this map contains a mapping for the specified key
     */
    @Override
    public final boolean containsKey(@Nullable Object key) {
        if (key != null && super.containsKey(key)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value mapped to the specified key, or null if no mapping exists
     * or the key is null.
     *
     * @param key the key whose associated value is to be returned
     * @return the value to which the specified key is mapped, or null
     */
    @Override
    @Nullable
    public final Object get(@Nullable Object key) {
        if (key == null) {
            return null;
        } else {
            return (List) delegate.get(key);
        }
    }

    /**
     * Returns {@code true} if the backing map is empty or holds only a mapping
     * with a null key.
     *
     * @return {@code true} if this map contains no visible mappings
     */
    @Override
    public final boolean isEmpty() {
        if (!delegate.isEmpty()) {
            boolean hasNullKey = super.size() == 1;
            if (!hasNullKey) {
                return false;
            } else {
                return super.containsKey(null);
            }
        } else {
            return true;
        }
    }

    /**
     * Returns {@code true} if one of the visible entries maps to the specified value.
     *
     * @param value the value whose presence in this map is to be tested, may be {@code null}
     * @return {@code true} if this map contains the specified value, {@code false} otherwise
     */
    @Override
    public final boolean containsValue(@Nullable Object value) {
        Iterator iterator = entrySet().iterator();
        ReadOnlyIterator values = new ValueIterator(iterator);
        if (value == null) {
            while (values.hasNext()) {
                if (values.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (values.hasNext()) {
            if (value.equals(values.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the specified object with this map for equality.
     *
     * @param other the object to be compared for equality with this map
     * @return {@code true} if the specified object is equal to this map
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        return other != null && CommonUtils.mapEquals(this, other);
    }

    /**
     * Returns the hash code value for this map.
     *
     * @return the hash code value for this map
     */
    @Override
    public final int hashCode() {
        return MiscUtils.hashCodeOf(entrySet());
    }

    public NullAwareMap(Map delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a filtered view of the entries of the backing map.
     */
    @Override
    public final Set entrySet() {
        return MiscUtils.filter(delegate.entrySet(), BufferCheck.INSTANCE);
    }

    /**
     * Returns a filtered view of the keys of the backing map.
     */
    @Override
    public final Set keySet() {
        return MiscUtils.filter(delegate.keySet(), NonNullStringPredicate.INSTANCE);
    }

    @Override
    public final int size() {
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
