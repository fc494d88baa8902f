/*
 * Holds a WeakHashMap, whose entries are dropped once their keys are no longer strongly reachable.
 */
package app.core.internal;

import java.util.WeakHashMap;

public final class WeakCache {
    public final WeakHashMap cache = new WeakHashMap();

    public WeakCache() {
    }
}
