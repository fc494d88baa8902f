package app.core.internal;

import androidx.annotation.Nullable;

public final class NullableHolder {
    @Nullable
    public final Payload payload;

    public NullableHolder(@Nullable Payload payload) {
        this.payload = payload;
    }
}
