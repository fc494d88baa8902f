/*
 * Provider that re-reads the holder's payload field on every get call, so the result may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ValueSupplier implements DependencyProvider {
    public final NullableHolder value;

    public ValueSupplier(NullableHolder nullableHolder) {
        this.value = nullableHolder;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.value.payload;
    }
}
