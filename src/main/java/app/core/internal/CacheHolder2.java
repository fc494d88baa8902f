/*
 * Creates a RegistryHolder for the given config and binds it to a new ServiceFactory11 built from
 * the context. Both lookup maps are cleared whenever the owner changes, so no entries survive from
 * an earlier owner.
 */
package app.core.internal;

import android.content.Context;

/**
 * Wrapper for the local cache.
 */
public final class CacheHolder2 {
    public final RegistryHolder cache;

    public CacheHolder2(Context context, ConfigHolder8 config) {
        ServiceFactory11 owner = new ServiceFactory11(context);
        this.cache = new RegistryHolder(config);
        if (owner != this.cache.owner) {
            this.cache.owner = owner;
            this.cache.entriesByKey.clear();
            this.cache.indexByName.clear();
        }
    }
}
