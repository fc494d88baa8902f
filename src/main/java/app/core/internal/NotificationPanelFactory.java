// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a renderer behind ServiceGraph's ad-format table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class NotificationPanelFactory implements DependencyProvider {
    public final Provider5 configSourceProvider;
    public final Provider5 snapshotProvider;
    public final Provider5 valueProvider;
    public final Provider5 usageProvider;
    public final Provider5 constantProvider;
    public final Provider5 timerProvider;
    public final Provider5 viewGroupProvider;
    public final Provider5 trackerProvider;
    public final Provider5 pageModelProvider;
    public final Provider5 preferencesProvider;

    public NotificationPanelFactory(Provider5 configSourceProvider, Provider5 snapshotProvider, Provider5 valueProvider, Provider5 usageProvider, Provider5 constantProvider, Provider5 timerProvider, Provider5 viewGroupProvider, Provider5 trackerProvider, Provider5 pageModelProvider, Provider5 preferencesProvider) {
        this.configSourceProvider = configSourceProvider;
        this.snapshotProvider = snapshotProvider;
        this.valueProvider = valueProvider;
        this.usageProvider = usageProvider;
        this.constantProvider = constantProvider;
        this.timerProvider = timerProvider;
        this.viewGroupProvider = viewGroupProvider;
        this.trackerProvider = trackerProvider;
        this.pageModelProvider = pageModelProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
