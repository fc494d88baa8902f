/*
 * Builds an insertion-ordered map from keys to Provider5 instances, rejecting null keys and
 * providers, then wraps it in a MapEntryCollection.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.LinkedHashMap;
import java.util.Objects;

public class MapBuilder {
    public final LinkedHashMap entries;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(CollectionUtils.mapCapacity(expectedSize));
    }

    public final MapBuilder put(Object key, Provider5 provider) {
        Objects.requireNonNull(key, StringDecryptor.decrypt(""));
        Objects.requireNonNull(provider, StringDecryptor.decrypt(""));
        // A repeated key replaces its provider but keeps its first insertion position, since it is
        // a LinkedHashMap.
        this.entries.put(key, provider);
        return this;
    }

    public final MapEntryCollection build() {
        return new MapEntryCollection(this.entries);
    }
}
