package app.core.internal;

import androidx.annotation.Nullable;

public final class NullProvider implements Factory {
    @Override
    @Nullable
    public final Object get() {
        return null;
    }
}
