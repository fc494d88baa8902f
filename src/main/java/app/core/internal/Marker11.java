/*
 * Declares a store of CacheEntry values keyed by string, with get, put and an initialize step.
 */
package app.core.internal;

public interface Marker11 {
    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void initialize();
}
