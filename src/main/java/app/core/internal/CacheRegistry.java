package app.core.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class CacheRegistry {
    public final HashMap entriesById = new HashMap();
    public final HashMap entriesByKey = new HashMap();
    public final HashMap tagsByName = new HashMap();
    public final HashSet pendingKeys = new HashSet();
    public final HashSet activeKeys = new HashSet();
    public final HashSet seenKeys = new HashSet();
    public final HashMap flags = new HashMap();
    public final Map listeners = new WeakHashMap();
    public boolean initialized;
}
