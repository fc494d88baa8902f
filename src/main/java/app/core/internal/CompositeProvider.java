/*
 * Builds a new CompositeResult from six injected providers on every get call.
 */
package app.core.internal;

public final class CompositeProvider implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 loggerProvider;
    public final Provider5 metricsProvider;
    public final Provider5 sessionProvider;
    public final Provider5 settingsProvider;
    public final Provider5 usageProvider;

    /**
     * Arguments do not follow field order: the first becomes sessionProvider, the second
     * configProvider, the third usageProvider, then settings, logger and metrics.
     */
    public CompositeProvider(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55, Provider5 provider56) {
        this.sessionProvider = provider5;
        this.configProvider = provider52;
        this.usageProvider = provider53;
        this.settingsProvider = provider54;
        this.loggerProvider = provider55;
        this.metricsProvider = provider56;
    }

    @Override
    public final Object get() {
        // Only the session, logger and metrics providers are asked for a value; the other three
        // are cast to SnapshotProvider, UsageProvider and SettingsProvider and read directly, so
        // any other type throws ClassCastException.
        ConfigSource configSource = (ConfigSource) this.sessionProvider.get();
        LoadParams snapshot = ((SnapshotProvider) this.configProvider).getSnapshot();
        ConfigSnapshot configSnapshot = ((UsageProvider) this.usageProvider).usage;
        Cancellation cancellation = ((SettingsProvider) this.settingsProvider).config.callback;
        PrefetchTracker prefetchTracker = (PrefetchTracker) this.loggerProvider.get();
        return new CompositeResult(configSource, snapshot, configSnapshot, cancellation, prefetchTracker, (RequestTracker) this.metricsProvider.get());
    }
}
