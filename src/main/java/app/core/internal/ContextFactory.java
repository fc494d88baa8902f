package app.core.internal;

import android.content.Context;

public final class ContextFactory implements DependencyProvider {
    public final ValueSupplier7 firstProvider;
    public final ValueSupplier7 contextProvider;

    public ContextFactory(ValueSupplier7 firstProvider, ValueSupplier7 contextProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);

        Context requireContext = ((ContextProvider9) contextProvider).requireContext();
        return new ContextExecutor(cachedExecutor, requireContext);
    }
}
