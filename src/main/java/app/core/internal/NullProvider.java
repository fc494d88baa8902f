/*
 * Provider5 whose get() returns null on every call.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullProvider implements Provider5 {
    @Override
    @Nullable
    public final Object get() {
        return null;
    }
}
