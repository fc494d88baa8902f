package app.core.internal;

import java.util.Map;

/**
 * The two handler tables of an ad response's tagged JSON entries (JsonEventDispatcher reads them): by name, the
 * JSON callbacks; by id, the parameter fillers.
 */
public final class MapPair {
    public final Map byName;
    public final Map byId;

    public MapPair(Map byName, Map byId) {
        this.byName = byName;
        this.byId = byId;
    }
}
