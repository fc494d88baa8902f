/*
 * Provider5 whose every get call returns null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullResultFuture implements Provider5 {

    public NullResultFuture(Holder r) {
    }

    @Nullable
    @Override
    public final Object get() {
        return null;
    }
}
