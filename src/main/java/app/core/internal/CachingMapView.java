package app.core.internal;

import java.util.AbstractMap;
import java.util.Set;

// A map view that builds its entry set once (createEntrySet) and hands the same set out afterwards.
public abstract class CachingMapView extends AbstractMap {
    public transient Set entrySetCache;

    public abstract Set createEntrySet();

    @Override
    public Set entrySet() {
        Set result = this.entrySetCache;
        if (result == null) {
            result = createEntrySet();
            this.entrySetCache = result;
        }
        return result;
    }
}
