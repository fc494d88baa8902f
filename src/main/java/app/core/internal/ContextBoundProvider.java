package app.core.internal;

import android.content.Context;

public final class ContextBoundProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    public ContextBoundProvider(ValueSupplier7 supplier) {
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.provider.get();
        return new CookieSyncer(context);
    }
}
