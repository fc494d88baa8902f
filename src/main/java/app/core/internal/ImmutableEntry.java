/*
 * Holds a key and value fixed at construction. Serializing it also serializes both referenced
 * objects.
 */
package app.core.internal;

import java.io.Serializable;

public final class ImmutableEntry extends BaseEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // Every call throws, so entries handed out cannot change the pair.
        throw new UnsupportedOperationException();
    }
}
