/*
 * Mutable holder for one cached item's type, byte range, timing values, entry list, metadata and
 * raw bytes.
 */
package app.core.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public String contentType;
    public long position;
    public long length;
    public long timestampUs;
    public long durationUs;
    public List entries;

    /**
     * Starts as an immutable empty map, so readers get no null before a real map is assigned.
     */
    public Map metadata = Collections.emptyMap();
    public byte[] bytes;
}
