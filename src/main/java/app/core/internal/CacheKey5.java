/*
 * Immutable key made of category, level, tag and name, compared field by field so it can be used
 * in hash-based maps.
 */
package app.core.internal;

import java.util.Objects;

import app.listeners.StringDecryptor;

public final class CacheKey5 {
    public final CacheCategory category;
    public final int level;
    public final String tag;
    public final String name;

    public CacheKey5(CacheCategory c, int l, String t, String n) {
        category = c;
        level = l;
        tag = t;
        name = n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey5)) {
            return false;
        }
        CacheKey5 k = (CacheKey5) obj;
        // Category is compared with ==. Tag and name must be non-null on this side because equals
        // is called on them.
        return category == k.category && level == k.level && tag.equals(k.tag) && name.equals(k.name);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys always get equal hash
        // codes.
        return Objects.hash(category, level, tag, name);
    }

    @Override
    public final String toString() {
        Object[] args = {category, level, tag, name};
        return String.format(StringDecryptor.decrypt(""), args);
    }
}
