/*
 * Supplies the observer field of a given ConfigSnapshot. The field is read at each get, so the
 * result follows its current value and may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class SourceFieldProvider implements ProviderSupplier2 {
    public final ConfigSnapshot source;

    public SourceFieldProvider(ConfigSnapshot configSnapshot) {
        this.source = configSnapshot;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.observer;
    }
}
