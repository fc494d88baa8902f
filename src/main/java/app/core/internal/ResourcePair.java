/*
 * An immutable pair of a required DelayedTimer and a FlagSettings that may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ResourcePair {
    public final DelayedTimer primary;
    /**
     * This field may be null, so callers must check it before use.
     */
    @Nullable
    public final FlagSettings optional;

    public ResourcePair(DelayedTimer resource, @Nullable FlagSettings optional) {
        this.primary = resource;
        this.optional = optional;
    }
}
