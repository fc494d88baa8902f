package app.core.internal;

import androidx.annotation.Nullable;

public final class SourceFieldProvider implements Provider5 {
    public final ConfigSnapshot snapshot;

    public SourceFieldProvider(ConfigSnapshot configSnapshot) {
        this.snapshot = configSnapshot;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.snapshot.validator;
    }
}
