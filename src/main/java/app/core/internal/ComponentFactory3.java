package app.core.internal;

import android.content.Context;

import java.util.Set;

public final class ComponentFactory3 implements DependencyProvider
{
    public final ValueSupplier7 contextProvider;

    public final ValueSupplier7 configProvider;

    public final ValueSupplier7 setProvider;

    public final ValueSupplier7 networkProvider;

    public final ValueSupplier7 storageProvider;

    public ComponentFactory3(
            ValueSupplier7 contextProvider,
            ValueSupplier7 configProvider,
            ValueSupplier7 setProvider,
            ValueSupplier7 networkProvider,
            ValueSupplier7 storageProvider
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
        Context context = ((ContextProvider9)contextProvider).requireContext();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        NullChecks.checkNotNull(executor);
        Set entries = ((SetUnion) setProvider).get();
        BatchScheduler scheduler = (BatchScheduler) networkProvider.get();
        ConfigEditor configEditor = (ConfigEditor) storageProvider.get();
        return new FutureCollector(context, executor, entries, scheduler, configEditor);
    }
}
