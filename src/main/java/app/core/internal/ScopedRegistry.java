/*
 * Holds a parent EventLog and a HashMap of entries that starts empty and is not synchronized.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class ScopedRegistry {

    public final Map entries;

    public final EventLog parent;

    public ScopedRegistry(final EventLog parent) {
        this.parent = parent;
        entries = new HashMap();
    }
}
