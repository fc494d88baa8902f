/*
 * A map holder whose get() returns the inherited providers field.
 */
package app.core.internal;

import java.util.Map;

public final class MapEntryCollection extends ImmutableMapHolder implements Provider2 {
    @Override
    public final Object get() {
        return this.providers;
    }

    public MapEntryCollection(Map map) {
        super(map);
    }
}
