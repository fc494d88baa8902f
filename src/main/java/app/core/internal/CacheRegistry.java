/*
 * Plain holder of lookup tables between Views and string keys, plus key sets, a string flag map
 * and an initialized flag. It has no behaviour, so callers must keep the maps consistent with each
 * other.
 */
package app.core.internal;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class CacheRegistry {
    public final HashMap<View, String> entriesById = new HashMap<>();
    public final HashMap entriesByKey = new HashMap();
    public final HashMap<String, View> tagsByName = new HashMap<>();
    public final HashSet<View> pendingKeys = new HashSet<>();
    public final HashSet<String> activeKeys = new HashSet<>();
    public final HashSet<String> seenKeys = new HashSet<>();
    public final HashMap<String, String> flags = new HashMap<>();
    /**
     * Weak keys let an entry drop once its View is otherwise unreachable; the other View maps hold
     * their Views strongly.
     */
    public final Map<View, Boolean> listeners = new WeakHashMap<>();
    public boolean initialized;
}
