/*
 * Builds a new Coordinator on every get() call from a Scheduler, a listener set and a Registry,
 * each taken from its own supplier at that moment. The listener supplier is cast to SetSupplier
 * before use, so it must be a SetSupplier instance.
 */
package app.metadata.parcel;

import java.util.Set;

import app.core.registry.Registry;

public final class ClientFactory implements Provider {
    public final Supplier<Scheduler> ownerProvider;
    public final Supplier<Set<Listener>> listenersProvider;
    public final Supplier<Registry> registryProvider;

    @Override
    public final Object get() {
        return new Coordinator(this.ownerProvider.get(), ((SetSupplier)this.listenersProvider).get(), this.registryProvider.get());
    }
    
    public ClientFactory(final Supplier<Scheduler> ownerProvider, final Supplier<Set<Listener>> listenersProvider, final Supplier<Registry> registryProvider) {
        this.ownerProvider = ownerProvider;
        this.listenersProvider = listenersProvider;
        this.registryProvider = registryProvider;
    }
}
