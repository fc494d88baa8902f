package app.core.internal;

import android.content.Context;

public final class LoaderFactory2 implements DependencyProvider {

    public final ValueSupplier7 configProvider;

    public final ValueSupplier7 contextProvider;

    public final ValueSupplier7 executorProvider;

    public final ValueSupplier7 settingsProvider;

    public LoaderFactory2(final ValueSupplier7 contextProvider, final ValueSupplier7 configProvider, final ValueSupplier7 settingsProvider, final ValueSupplier7 reservedProvider, final ValueSupplier7 executorProvider, final ValueSupplier7 spareProvider, final ValueSupplier7 extraProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        final Context context = ((ContextProvider9) contextProvider).requireContext();
        final Object config = configProvider.get();
        final Object settings = settingsProvider.get();
        final EmptyHolder22 emptyHolder = new EmptyHolder22();
        final ProviderResult result = ((ResultProvider6) executorProvider).get();
        final TaskExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new ModuleLoader(context, (ModuleHolder) config, (ServiceHolder6) settings, emptyHolder, result, executor, new ReservedHolder());
    }

}
