package app.core.internal;

public final class StatusProvider2 implements DependencyProvider {
    public final ValueSupplier7 scheduler;
    public final ValueSupplier7 statusSource;
    public final ValueSupplier7 dataProvider;

    public StatusProvider2(ValueSupplier7 scheduler, ValueSupplier7 statusSource, ValueSupplier7 dataProvider) {
        this.scheduler = scheduler;
        this.statusSource = statusSource;
        this.dataProvider = dataProvider;
    }

    @Override
    public final StatusResult get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        SdkUtils.checkNotNull(cachedExecutor);
        return new StatusResult(cachedExecutor, ((ParamsProvider) this.statusSource).get(), (StatusData) this.dataProvider.get());
    }
}
