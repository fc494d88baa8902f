/*
 * Provider that assembles a new SdkTaskRunner on every get call. It uses the context,
 * SdkInitializer and scheduled executor supplied by its stored providers, together with the shared
 * AppExecutors.cachedExecutor.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory3 implements DependencyProvider {
    public final Provider5 clock;

    public final Provider5 executorService;
    public final Provider5 context;

    public ExecutorFactory3(Provider5 context, Provider5 clock, Provider5 executorService, Provider5 scheduledExecutorService) {
        this.context = context;
        this.clock = clock;
        this.executorService = executorService;
    }

    @Override
    public final Object get() {
        // The context provider must be a ContextProvider9, or this cast throws ClassCastException.
        // The clock and executor providers must likewise yield an SdkInitializer and a
        // ScheduledExecutorService.
        Context context = ((ContextProvider9) this.context).requireContext();
        SdkInitializer clock = (SdkInitializer) this.clock.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorService.get();
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        // The shared cached executor is checked for null here, so it has to be set before get is
        // first called.
        Checks.checkNotNull(cachedExecutor);

        return new SdkTaskRunner(context, clock, executor, cachedExecutor);
    }
}
