/*
 * Creates a new ContextTaskHolder on every get call, combining a fresh EmptyHolder26, a scheduled
 * executor from one provider and a context from another.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory4 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;

    public SchedulerFactory4(
            Provider5 buffProvider,
            Provider5 executorProvider,
            Provider5 contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EmptyHolder26 emptyHolder26 = new EmptyHolder26();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        // The context comes from requireContext on the provider itself, so that provider must be a
        // ContextProvider9.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new ContextTaskHolder(emptyHolder26, scheduledExecutorService, context);
    }
}
