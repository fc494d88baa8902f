/*
 * Dependency factory that assembles a RegistrarContext on each get() call. It takes a context, a
 * SessionState, a MeasurementHolder, an InputEventHolder and two executors from its providers,
 * plus the shared cached executor from AppExecutors. Providers are passed to the constructor by
 * position.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class ServiceFactory25 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 clientProvider;
    public final Provider5 measurementProvider;
    public final Provider5 inputEventProvider;
    public final Provider5 mainExecutorProvider;
    public final Provider5 scheduledExecutorProvider;

    /**
     * Callers must pass providers in this exact order; the fifth argument is not stored in any
     * field.
     */
    public ServiceFactory25(Provider5 contextProvider,
                     Provider5 clientProvider,
                     Provider5 measurementProvider,
                     Provider5 inputEventProvider,
                     Provider5 aExecutor,
                     Provider5 mainExecutorProvider,
                     Provider5 scheduledExecutorProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.measurementProvider = measurementProvider;
        this.inputEventProvider = inputEventProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast to ContextProvider9 so that requireContext() can be called
        // in place of the generic get().
        ContextProvider9 contextProvider = (ContextProvider9) this.contextProvider;
        Context context = contextProvider.requireContext();
        // The client provider is cast to ModuleReferenceProvider to get a typed SessionState.
        SessionState sessionState = ((ModuleReferenceProvider) this.clientProvider).get();
        MeasurementHolder measurementHolder = (MeasurementHolder) this.measurementProvider.get();
        InputEventHolder credentialsProvider = (InputEventHolder) this.inputEventProvider.get();
        // This executor comes from a static field rather than a provider, and it is checked with
        // Preconditions.checkNotNull before being passed on.
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        ListeningExecutor executor = (ListeningExecutor) this.mainExecutorProvider.get();
        Object instance = this.scheduledExecutorProvider.get();
        // Arguments follow RegistrarContext's order: context, session state, measurement, input
        // events, cached executor, main executor, scheduled executor.
        return new RegistrarContext(context, sessionState, measurementHolder, credentialsProvider, cachedExecutor, executor, (ScheduledExecutorService) instance);
    }
}
