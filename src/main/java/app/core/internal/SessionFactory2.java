/*
 * Provider that assembles a SessionFactory from five injected providers on each get call. The
 * clock, tracker and client come from their providers' get methods. Params and config are read
 * directly from the config and source providers, which must be a SnapshotProvider and a
 * UsageProvider.
 */
package app.core.internal;

public final class SessionFactory2 implements Provider5 {
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    public final Provider5 trackProvider;
    public final Provider5 clientProvider;
    public final Provider5 sourceProvider;

    /**
     * The constructor takes source before track, which differs from the field order.
     */
    public SessionFactory2(Provider5 clock, Provider5 config, Provider5 source, Provider5 track, Provider5 client) {
        this.clockProvider = clock;
        this.configProvider = config;
        this.sourceProvider = source;
        this.trackProvider = track;
        this.clientProvider = client;
    }

    @Override
    public final Object get() {
        SecondValue clock = (SecondValue) this.clockProvider.get();
        LoadParams params = ((SnapshotProvider) this.configProvider).getSnapshot();
        ConfigSnapshot config = ((UsageProvider) this.sourceProvider).usage;
        PrefetchTracker prefetcher = (PrefetchTracker) this.trackProvider.get();
        RequestTracker client = (RequestTracker) this.clientProvider.get();
        
        return new SessionFactory(clock, params, config, prefetcher, client);
    }
}
