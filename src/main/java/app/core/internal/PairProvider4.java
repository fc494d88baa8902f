package app.core.internal;

public final class PairProvider4 implements DependencyProvider {
    public final ValueSupplier7 provider;

    public PairProvider4(
            ValueSupplier7 contextProvider,
            ValueSupplier7 executorProvider) {
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        ThrottledUpdater updater = (ThrottledUpdater) this.provider.get();
        SdkUtils.checkNotNull(AppExecutors.cachedExecutor);
        return new TaskHandle(
                updater,
                AppExecutors.cachedExecutor);
    }
}
