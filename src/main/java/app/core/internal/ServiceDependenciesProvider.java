package app.core.internal;

import android.content.Context;

public final class ServiceDependenciesProvider implements Factory {
    public final Provider contextFactory;
    public final Provider ioExecutorProvider;
    public final Provider mainExecutorProvider;
    public final Provider clockProvider;

    public ServiceDependenciesProvider(Provider mainExecutorProvider, Provider ioExecutorProvider, Provider contextFactory, Provider clockProvider) {
        this.mainExecutorProvider = mainExecutorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.contextFactory = contextFactory;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ServiceDependencies get() {
        AppContextHolder mainExecutor = SharedExecutors.mainExecutor;
        ErrorReporter.checkNotNull(mainExecutor);
        AppContextHolder ioExecutor = SharedExecutors.ioExecutor;
        ErrorReporter.checkNotNull(ioExecutor);
        Context context = (Context) ((ContextHolderFactory) this.contextFactory).contextProvider.get();
        ClientConnector connector = new ClientConnector(context);
        Provider2 clock = LazyValue.asDoubleCheck(ErrorReporter.requireProvider(this.clockProvider));
        return new ServiceDependencies(mainExecutor, ioExecutor, connector, clock);
    }
}
