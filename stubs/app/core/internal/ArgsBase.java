// Replacement for Dagger's AbstractMapFactory.Builder, renamed into this package by the app's build: collects the providers of a map binding by key, in order.
package app.core.internal;

import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class ArgsBase {
    public final LinkedHashMap entries;

    public ArgsBase(int expectedSize) {
        this.entries = new LinkedHashMap(CollectionUtils.mapCapacity(expectedSize));
    }

    public ArgsBase put(Object key, Provider5 provider) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(provider, "provider");
        this.entries.put(key, provider);
        return this;
    }
}
