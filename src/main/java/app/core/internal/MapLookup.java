/*
 * Resolves a ResponseFactory by looking up the instance key in a supplied map and ignores the
 * integer argument; an absent key yields null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Map;

public final class MapLookup implements ResourceFinder {

    public final Map map;

    public MapLookup(Map map) {
        this.map = map;
    }

    @Override
    public final @Nullable
    ResponseFactory lookup(
            int withCurrentUser, String instanceKey) {
        return (ResponseFactory) map.get(instanceKey);
    }
}
