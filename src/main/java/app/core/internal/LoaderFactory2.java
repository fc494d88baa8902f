/*
 * Dependency provider that builds a new ModuleLoader on each get() from a required context, config
 * and settings objects, a ConfigRefresher, and the shared cached executor.
 */
package app.core.internal;

import android.content.Context;

public final class LoaderFactory2 implements DependencyProvider {

    public final Provider5 configProvider;

    public final Provider5 contextProvider;

    public final Provider5 executorProvider;

    public final Provider5 settingsProvider;

    public LoaderFactory2(final Provider5 contextProvider, final Provider5 configProvider, final Provider5 settingsProvider, final Provider5 reservedProvider, final Provider5 executorProvider, final Provider5 spareProvider, final Provider5 extraProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Each provider is cast to the concrete type whose accessor is needed, so a provider of
        // another type fails here with ClassCastException rather than at construction.
        final Context context = ((ContextProvider9) contextProvider).requireContext();
        final Object config = configProvider.get();
        final Object settings = settingsProvider.get();
        final EmptyHolder22 emptyHolder = new EmptyHolder22();
        final ConfigRefresher result = ((ResultProvider6) executorProvider).get();
        final TaskExecutor executor = AppExecutors.cachedExecutor;
        // AppExecutors.cachedExecutor must be set before get() runs; checkNotNull rejects a null
        // executor before any loader receives it.
        Preconditions.checkNotNull(executor);
        // A fresh EmptyHolder22 and ReservedHolder are made on every call, so no two loaders share
        // them.
        return new ModuleLoader(context, (ModuleHolder) config, (ServiceHolder6) settings, emptyHolder, result, executor, new ReservedHolder());
    }

}
