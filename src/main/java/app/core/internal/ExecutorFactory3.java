package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory3 implements DependencyProvider {
    public final ValueSupplier7 clock;

    public final ValueSupplier7 executorService;
    public final ValueSupplier7 context;

    public ExecutorFactory3(ValueSupplier7 context, ValueSupplier7 clock, ValueSupplier7 executorService, ValueSupplier7 scheduledExecutorService) {
        this.context = context;
        this.clock = clock;
        this.executorService = executorService;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) this.context).requireContext();
        SdkInitializer clock = (SdkInitializer) this.clock.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorService.get();
        ListeningExecutor cachedExecutor = AppExecutors.executorService;
        Checks.checkNotNull(cachedExecutor);

        return new SdkTaskRunner(context, clock, executor, cachedExecutor);
    }
}
