package app.core.internal;

// Dagger factory of the root graph: the RequestParams of the ad request (ScreenFactory and ScheduledWorkerFactory read it).
public final class RecordFactory implements DependencyProvider {
    public final Provider5 taskProvider;
    public final Provider5 endpointProvider;
    public final Provider5 settingsProvider;
    public final Provider5 sessionIdProvider;
    public final Provider5 referrerProvider;

    public RecordFactory(Provider5 taskProvider, Provider5 endpointProvider, Provider5 settingsProvider, Provider5 sessionIdProvider, Provider5 referrerProvider) {
        this.taskProvider = taskProvider;
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.referrerProvider = referrerProvider;
    }

    @Override
    public final Object get() {
        LegacyAdTask task = (LegacyAdTask) this.taskProvider.get();
        TimingTracker2 endpoint = (TimingTracker2) this.endpointProvider.get();
        SessionRequest settings = ((ValueProvider4) this.settingsProvider).getSource();
        return new RequestParams(task, endpoint, settings, (String) this.sessionIdProvider.get(), (String) this.referrerProvider.get());
    }
}
