package app.core.internal;

public final class TaskFactoryProvider implements DependencyProvider {
    public final ValueSupplier7 firstProvider;
    public final ValueSupplier7 secondProvider;
    public final ValueSupplier7 thirdProvider;

    public TaskFactoryProvider(ValueSupplier7 unusedProvider, ValueSupplier7 firstProvider, ValueSupplier7 secondProvider,
            ValueSupplier7 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        SessionRequest currentSource = ((ValueProvider4) firstProvider).getSource();
        VersionParcelable currentSession = ((SessionProvider3) secondProvider).getSession();
        TimingTracker2 perfTimingMeasurer = ((ReferenceProvider) thirdProvider).get();

        return new TaskFactory9(cachedExecutor, currentSource, currentSession, perfTimingMeasurer);
    }
}
