// Replacement for Guava's CompactHashMap (the insertion-ordered map whose key, value and entry views are MapKeySetView,
// MapValuesView and ItemFactory3), written from those callers: keys and values in two parallel arrays.
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ItemSource<K, V> extends AbstractMap<K, V> {
    /** What {@link #lookup} returns for a key the map does not hold. */
    public static final Object ABSENT = new Object();

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;
    /** Grows by 32 with each change of the entries (FailFastIterator.remove counts its own removal so). */
    public int modCount;

    /** The plain map the views hand on to when this one is not compact; this one always is, so none. */
    @Nullable
    public Map<K, V> getMap() {
        return null;
    }

    public static Object keyAt(ItemSource source, int index) {
        return source.keys[index];
    }

    public static Object getItem(ItemSource source, int index) {
        return source.keys[index];
    }

    public static Object itemAt(ItemSource source, int index) {
        return source.values[index];
    }

    public final int indexOf(@Nullable Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Removes the key's entry and gives its value, or {@link #ABSENT} when the map does not hold the key. */
    public final Object lookup(@Nullable Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return ABSENT;
        }
        Object value = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        modCount += 32;
        return value;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public V get(@Nullable Object key) {
        int index = indexOf(key);
        return index == -1 ? null : (V) values[index];
    }

    @Override
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return (V) old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        modCount += 32;
        return null;
    }

    @Override
    public V remove(@Nullable Object key) {
        Object value = lookup(key);
        return value == ABSENT ? null : (V) value;
    }

    @Override
    public void clear() {
        if (size > 0) {
            Arrays.fill(keys, 0, size, null);
            Arrays.fill(values, 0, size, null);
            size = 0;
            modCount += 32;
        }
    }

    @Override
    public Set<K> keySet() {
        return new MapKeySetView<>(this);
    }

    @Override
    public Collection<V> values() {
        return new MapValuesView(this);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new ItemFactory3(ItemSource.this);
            }

            @Override
            public int size() {
                return size;
            }

            @Override
            public void clear() {
                ItemSource.this.clear();
            }
        };
    }
}
