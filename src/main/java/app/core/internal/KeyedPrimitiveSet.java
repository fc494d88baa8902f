/*
 * Holds entries grouped by their key bytes in a concurrent map, together with the primitive class,
 * a key parser and a registry. Callers can look groups up by raw key or read all groups.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class KeyedPrimitiveSet {
    public final ConcurrentMap cache;
    public final Class primitiveClass;
    public final KeyWrapper keyParser;
    public final MapWrapper registry;
    public final List entries;

    public KeyedPrimitiveSet(ConcurrentMap concurrentMap, List list, KeyWrapper keyWrapper, MapWrapper mapWrapper, Class clazz) {
        this.cache = concurrentMap;
        this.entries = list;
        this.keyParser = keyWrapper;
        this.primitiveClass = clazz;
        this.registry = mapWrapper;
    }

    public final Collection getValues() {
        return this.cache.values();
    }

    public final List getByKey(byte[] bytes) {
        // Raw bytes are wrapped in ByteData to match the map's keys; an unknown key returns an
        // empty list rather than null.
        ByteData bytesKey = ByteData.wrap(bytes);
        List list = (List) this.cache.get(bytesKey);
        return list != null ? list : Collections.emptyList();
    }
}
