/*
 * Stateless filter that accepts map entries with non-null keys; one shared INSTANCE serves every
 * caller.
 */
package app.core.internal;

import java.util.Map;

public final class EntryKeyPredicate implements ObjectFilter {
    public static final EntryKeyPredicate INSTANCE = new EntryKeyPredicate();

    @Override // app.core.internal.ObjectFilter
    public final boolean accepts(Object obj) {
        // Input that is not a Map.Entry throws ClassCastException.
        return ((Map.Entry) obj).getKey() != null;
    }
}
