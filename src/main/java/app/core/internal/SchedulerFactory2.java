/*
 * Builds a new ServiceContainer2 on each get. It uses a scheduled executor from one provider, the
 * two executors held in AppExecutors, a new ConnectionClient over the app context, and a clock
 * provider wrapped for lazy, single creation.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 mainProvider;
    public final Provider5 ioProvider;
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;

    public SchedulerFactory2(
            Provider5 executorProvider,
            Provider5 mainProvider,
            Provider5 ioProvider,
            Provider5 contextProvider,
            Provider5 clockProvider
    ) {
        this.executorProvider = executorProvider;
        this.mainProvider = mainProvider;
        this.ioProvider = ioProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ServiceContainer2 get() {
        ScheduledExecutorService scheduler = (ScheduledExecutorService) executorProvider.get();
        AppContextHolder mainExecutor = AppExecutors.cachedExecutor;
        // checkNotNull rejects an unset executor, so AppExecutors must be filled before get is
        // called.
        Preconditions.checkNotNull(mainExecutor);
        AppContextHolder ioExecutor = AppExecutors.backgroundExecutor;
        Preconditions.checkNotNull(ioExecutor);
        // The context provider must be a ContextProviderFactory2 whose inner provider is a
        // ContextProvider2, or the double cast fails.
        Context context = ((ContextProvider2) ((ContextProviderFactory2) contextProvider).contextProvider).requireContext();
        ConnectionClient connectionClient = new ConnectionClient(context);
        // The clock goes to the container as a provider, not a value.
        Provider2 clock = LazyValue.asDoubleCheck(Preconditions.checkNotNull(clockProvider));
        return new ServiceContainer2(scheduler, mainExecutor, ioExecutor, connectionClient, clock);
    }
}
