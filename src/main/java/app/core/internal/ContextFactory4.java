package app.core.internal;

import android.content.Context;

public final class ContextFactory4 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;

    public ContextFactory4(ValueSupplier7 context, ValueSupplier7 eventDispatcher) {
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) contextProvider).requireContext();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(listeningExecutor);
        return new CacheDbHelper(context, listeningExecutor);
    }
}
