/*
 * Merges the second map field into the first and returns the result. A non-mutable first field is
 * copied before the puts, so the caller must keep the returned field. An empty second map returns
 * the first unchanged.
 */
package app.core.internal;

import java.util.LinkedHashMap;

public final class MapMerger {
    public static final Object merge(Object obj, Object obj2) {
        MutableMapField field = (MutableMapField) obj;
        LinkedHashMap other = (MutableMapField) obj2;
        if (!other.isEmpty()) {
            if (!field.mutable) {
                field = field.copy();
            }
            field.checkMutable();
            if (!other.isEmpty()) {
                field.putAll(other);
            }
        }
        return field;
    }
}
