package app.core.internal;

import androidx.annotation.Nullable;

/**
 * Dagger factory of the native-ad module's app-install-ad mapper (Holder.proxy), which ServiceFactory17 reads for the
 * native-ad tracker (the twin of ProviderHolder3 and ResultProvider5, which hand out the module's other two mappers).
 */
public final class ServiceHolder9 implements Provider5 {
    public final Holder holder;

    public ServiceHolder9(Holder holder) {
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.holder.proxy;
    }
}
