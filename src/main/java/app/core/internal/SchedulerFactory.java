/*
 * Creates a new ServiceConnectionHandler on each get() call from the context of contextProvider
 * and the ScheduledExecutorService supplied by schedulerProvider.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 schedulerProvider;

    @Override
    public final ServiceConnectionHandler get() {
        // contextProvider must be a ContextProvider2 and the scheduler provider must yield a
        // ScheduledExecutorService, or get() throws ClassCastException.
        Context requireContext = ((ContextProvider2) contextProvider).requireContext();
        ServiceConnectionHandler appBackgroundWatcherFactory = new ServiceConnectionHandler(requireContext, (ScheduledExecutorService) schedulerProvider.get());
        return appBackgroundWatcherFactory;
    }

    public SchedulerFactory(Provider5 context, Provider5 scheduler) {
        contextProvider = context;
        schedulerProvider = scheduler;
    }
}
