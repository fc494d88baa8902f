/*
 * Builds a Binding from fourteen values: one from each of the thirteen stored providers, plus the
 * shared cached executor. The providers are read in a fixed order, and their results are passed to
 * Binding positionally.
 */
package app.core.internal;

public final class PlayerComponentsProvider implements DependencyProvider {
    public final Provider5 clockProvider;
    public final Provider5 loadControlProvider;
    public final Provider5 analyticsProvider;
    public final Provider5 renderersProvider;
    public final Provider5 trackSelectorProvider;
    public final Provider5 bandwidthProvider;
    public final Provider5 eventListenerProvider;
    public final Provider5 mediaSourceProvider;
    public final Provider5 qualityProvider;
    public final Provider5 loggerProvider;
    public final Provider5 surfaceProvider;
    public final Provider5 sessionProvider;
    public final Provider5 playbackInfoProvider;

    // The tenth provider is accepted but not used.
    public PlayerComponentsProvider(Provider5 clock, Provider5 loadControl, Provider5 analytics, Provider5 renderers, Provider5 bandwidth, Provider5 trackSelector, Provider5 eventListener, Provider5 mediaSource, Provider5 playbackInfo, Provider5 playerFactory, Provider5 quality, Provider5 logger, Provider5 surface, Provider5 session) {
        // Field names do not describe what get reads from them. For example, clockProvider yields
        // a Screen and bandwidthProvider a ResponseDispatcher, so go by the casts in get.
        this.clockProvider = clock;
        this.loadControlProvider = loadControl;
        this.analyticsProvider = analytics;
        this.renderersProvider = renderers;
        this.bandwidthProvider = bandwidth;
        this.trackSelectorProvider = trackSelector;
        this.eventListenerProvider = eventListener;
        this.mediaSourceProvider = mediaSource;
        this.playbackInfoProvider = playbackInfo;
        this.qualityProvider = quality;
        this.loggerProvider = logger;
        this.surfaceProvider = surface;
        this.sessionProvider = session;
    }

    @Override
    public final Object get() {
        // Nine providers are cast to concrete factory types before use, so supplying any other
        // Provider5 implementation for them throws ClassCastException. The other four are called
        // through plain get, and only their results are cast.
        Screen screen = ((ScreenFactory) this.clockProvider).get();
        // This provider is read through getSource rather than get.
        SessionRequest request = ((ValueProvider4) this.loadControlProvider).getSource();
        ServiceDelegate delegate = (ServiceDelegate) this.analyticsProvider.get();
        MapPair pair = ((RenderersProvider) this.renderersProvider).get();
        ResponseDispatcher dispatcher = ((ServiceFactory4) this.bandwidthProvider).get();
        ListenerBroadcaster broadcaster = (ListenerBroadcaster) this.trackSelectorProvider.get();
        RequestContext2 sessionPair = (RequestContext2) this.eventListenerProvider.get();
        RequestChainFactory chainFactory = ((ServiceFactory7) this.mediaSourceProvider).get();
        PackageContext packageContext = ((PackageContextProvider) this.playbackInfoProvider).get();
        // The executor is a static shared field read each time get runs, so it must already be set
        // by then.
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        ListenableLookup lookup = ((QueryFactory) this.qualityProvider).get();
        RequestTracker tracker = (RequestTracker) this.loggerProvider.get();
        TokenRefresher status = ((StatusProvider2) this.surfaceProvider).get();
        ComponentHolder holder = ((ServiceFactory3) this.sessionProvider).get();
        // The trackSelector result comes right after the bandwidth result here. Binding receives
        // its values by position, so reordering these arguments changes which collaborator lands
        // where.
        return new Binding(screen, request, delegate, pair, dispatcher, broadcaster, sessionPair, chainFactory, packageContext, cachedExecutor, lookup, tracker, status, holder);
    }
}
