package app.core.internal;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorModule implements DependencyProvider {

    public final ValueSupplier7 setProvider;
    public final ValueSupplier7 scheduledExecutorProvider;

    public ExecutorModule(ValueSupplier7 appContextProvider, ValueSupplier7 scheduledExecutorProvider, ValueSupplier7 setProvider) {
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        BackgroundExecutor cachedExecutor = AppGlobals.cachedExecutor;
        InternalUtils.checkNotNull(cachedExecutor);
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        Set analyticsEventListeners = ((SetUnion) ((SetFactory4) this.setProvider).provider).get();
        AnalyticsListenerSet listenerSet = new AnalyticsListenerSet(analyticsEventListeners);
        return new ServiceDelegate(cachedExecutor, scheduledExecutor, listenerSet);
    }
}
