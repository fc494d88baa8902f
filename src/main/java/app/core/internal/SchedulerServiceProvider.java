/*
 * Provider that builds a new TouchEventSource on each get. It uses a context, a scheduled
 * executor, an empty holder and a batch scheduler obtained from its injected providers.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerServiceProvider implements DependencyProvider {

    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 listenerProvider;
    public final Provider5 sessionProvider;

    public SchedulerServiceProvider(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54) {
        this.contextProvider = provider5;
        this.executorProvider = provider52;
        this.listenerProvider = provider53;
        this.sessionProvider = provider54;
    }

    @Override
    public final Object get() {
        // The context provider must be a ContextProvider9 and the others must supply the cast
        // types, or a ClassCastException is thrown here.
        Context context = ((ContextProvider9) contextProvider).requireContext();

        return new TouchEventSource(
                context,
                (ScheduledExecutorService) executorProvider.get(),
                new EmptyHolder(),
                (BatchScheduler) sessionProvider.get());

    }

}
