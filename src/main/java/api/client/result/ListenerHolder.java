/*
 * Generic holder without fields. equals returns true for the same instance and false for
 * non-holders, but throws for any other holder, and hashCode always throws.
 */
package api.client.result;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ListenerHolder<L> {
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerHolder) {
            Objects.requireNonNull((ListenerHolder) obj);
            // Always ends in a NullPointerException.
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // identityHashCode(null) returns zero, and the result is discarded.
        System.identityHashCode(null);
        throw null;
    }
}
