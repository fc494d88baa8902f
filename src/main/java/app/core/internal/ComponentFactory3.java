/*
 * Builds a new FutureCollector on every get call from five injected providers and the shared
 * cached executor. Nothing is cached here, so each call pulls fresh values from the context, set,
 * scheduler and config providers. The configProvider field is stored but never read by get.
 */
package app.core.internal;

import android.content.Context;

import java.util.Set;

public final class ComponentFactory3 implements DependencyProvider
{
    public final Provider5 contextProvider;

    public final Provider5 configProvider;

    public final Provider5 setProvider;

    public final Provider5 networkProvider;

    public final Provider5 storageProvider;

    public ComponentFactory3(
            Provider5 contextProvider,
            Provider5 configProvider,
            Provider5 setProvider,
            Provider5 networkProvider,
            Provider5 storageProvider
    )
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.setProvider = setProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final FutureCollector get()
    {
        // The casts require contextProvider to be a ContextProvider9 and setProvider a SetUnion;
        // any other type throws ClassCastException.
        Context context = ((ContextProvider9)contextProvider).requireContext();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        // Fails before construction if the shared cached executor is null.
        Preconditions.checkNotNull(executor);
        Set entries = ((SetUnion) setProvider).get();
        BatchScheduler scheduler = (BatchScheduler) networkProvider.get();
        ConfigEditor configEditor = (ConfigEditor) storageProvider.get();
        return new FutureCollector(context, executor, entries, scheduler, configEditor);
    }
}
