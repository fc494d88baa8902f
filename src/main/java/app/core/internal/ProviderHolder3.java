/*
 * Provider that reads the holder's config field on every get call instead of caching it; the
 * result may be null, as the annotation marks.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ProviderHolder3 implements Provider5 {
    public final Holder holder;

    public ProviderHolder3(Holder holder) {
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.holder.config;
    }
}
