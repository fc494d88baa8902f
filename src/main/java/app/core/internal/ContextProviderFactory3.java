/*
 * Provider that, on each get, takes a Context from the wrapped provider and builds a new
 * ClientConnector around it, so every call yields a fresh instance.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProviderFactory3 implements Provider5 {
    public final Provider5 contextSupplier;

    public ContextProviderFactory3(Provider5 provider5) {
        this.contextSupplier = provider5;
    }

    @Override
    public final Object get() {
        return new ClientConnector((Context) this.contextSupplier.get());
    }
}
