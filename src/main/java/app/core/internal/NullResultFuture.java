package app.core.internal;

import androidx.annotation.Nullable;

public final class NullResultFuture implements Factory {

    public NullResultFuture(Holder r) {
    }

    @Nullable
    @Override
    public final Object get() {
        return null;
    }
}
