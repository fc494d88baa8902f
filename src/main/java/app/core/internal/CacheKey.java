/*
 * Holds a timestamp, name and version as a key. Equality compares only timestamp and version, and
 * the hash is the timestamp cut down to an int.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class CacheKey {
    public final long timestamp;
    public final int version;
    public final String name;

    public CacheKey(long j, String str, int i) {
        this.timestamp = j;
        this.name = str;
        this.version = i;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != null && (obj instanceof CacheKey)) {
            CacheKey cd = (CacheKey) obj;
            // The name is not compared, so two keys that differ only in name are equal; hashCode
            // still agrees because it uses the timestamp alone.
            if (cd.timestamp == this.timestamp && cd.version == this.version) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (int) this.timestamp;
    }
}
