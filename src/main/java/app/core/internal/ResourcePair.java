package app.core.internal;

import androidx.annotation.Nullable;

public final class ResourcePair {
    public final Resource primary;
    @Nullable
    public final FlagSettings optional;

    public ResourcePair(Resource resource, @Nullable FlagSettings optional) {
        this.primary = resource;
        this.optional = optional;
    }
}
