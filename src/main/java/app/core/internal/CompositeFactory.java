/*
 * Builds a new SessionCreator on every get() call from six injected providers. The mb, up and gm
 * providers are asked for objects through get(). The vy, bp and du providers are cast to concrete
 * types and read directly.
 */
package app.core.internal;

public final class CompositeFactory implements Provider5 {
    public final Provider5 bpProvider;
    public final Provider5 duProvider;
    public final Provider5 gmProvider;
    public final Provider5 mbProvider;
    public final Provider5 upProvider;
    public final Provider5 vyProvider;

    public CompositeFactory(Provider5 mbProvider2, Provider5 vyProvider2, Provider5 bpProvider2, Provider5 duProvider2, Provider5 upProvider2, Provider5 gmProvider2) {
        this.mbProvider = mbProvider2;
        this.vyProvider = vyProvider2;
        this.bpProvider = bpProvider2;
        this.duProvider = duProvider2;
        this.upProvider = upProvider2;
        this.gmProvider = gmProvider2;
    }

    @Override
    public final Object get() {
        // The arguments go in the order mb, vy, bp, du, up, gm. If a provider is not of the cast
        // type, this throws ClassCastException.
        return new SessionCreator((SecondValue) this.mbProvider.get(), ((ConstantSupplier3) this.vyProvider).value, ((SnapshotProvider) this.bpProvider).getSnapshot(), ((UsageProvider) this.duProvider).usage, (PrefetchTracker) this.upProvider.get(), (RequestTracker) this.gmProvider.get());
    }
}
