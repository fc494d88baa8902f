/*
 * Each get builds a new ServiceDelegate from the shared cached executor (checked non-null), a
 * scheduled executor from its provider, and an EventDispatcher5 over the listener set.
 */
package app.core.internal;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorModule implements DependencyProvider {

    public final Provider5 setProvider;
    public final Provider5 scheduledExecutorProvider;

    public ExecutorModule(Provider5 appContextProvider, Provider5 scheduledExecutorProvider, Provider5 setProvider) {
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        AppContextHolder cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        // The set provider must be a SetFactory4 whose inner provider is a SetUnion; anything else
        // fails with a ClassCastException.
        Set analyticsEventListeners = ((SetUnion) ((SetFactory4) this.setProvider).provider).get();
        EventDispatcher5 listenerSet = new EventDispatcher5(analyticsEventListeners);
        return new ServiceDelegate(cachedExecutor, scheduledExecutor, listenerSet);
    }
}
