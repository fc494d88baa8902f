/*
 * Captures a RequestConfig in one object whose fields cannot be reassigned: the three set fields
 * are read-only views over the config's sets, while the list and both Bundles are the same objects
 * the config holds.
 */
package ads.banner.internal;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConfigSnapshot
{
    public final List items;
    public final Bundle extras;
    public final Bundle metaData;
    public final boolean enabled;
    public final Set tags;
    public final Set names;
    public final Set keys;
    public final int priority;
    public final int count;
    
    /**
     * Fails fast on a null config; priority takes timeoutMillis and count takes timeoutState, so
     * those field names do not match their sources.
     */
    public ConfigSnapshot(final RequestConfig requestConfig) {
        Objects.requireNonNull(requestConfig);
        this.items = requestConfig.listeners;
        this.keys = Collections.unmodifiableSet(requestConfig.pendingIds);
        this.extras = requestConfig.extras;
        Collections.unmodifiableMap(requestConfig.handlers);
        this.count = requestConfig.timeoutState;
        this.tags = Collections.unmodifiableSet(requestConfig.tags);
        this.metaData = requestConfig.metadata;
        this.names = Collections.unmodifiableSet(requestConfig.filters);
        this.enabled = requestConfig.enabled;
        this.priority = requestConfig.timeoutMillis;
    }
}
