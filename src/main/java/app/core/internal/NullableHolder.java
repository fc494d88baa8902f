/*
 * Immutable wrapper around a Holder2 that may be null, set once in the constructor.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullableHolder {
    @Nullable
    public final Holder2 payload;

    public NullableHolder(@Nullable Holder2 payload) {
        this.payload = payload;
    }
}
