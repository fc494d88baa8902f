package app.core.internal;

import java.util.Set;

/** Dagger factory of the one-entry listener set: the component's ad-event listener, told on the cached executor. */
public final class ViewAdapterFactory implements DependencyProvider {
    public final SetModule module;
    public final Provider5 listenerProvider;
    public final Provider5 executorProvider;

    public ViewAdapterFactory(SetModule module, Provider5 listenerProvider, Provider5 executorProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AppContextHolder executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        Set set = SetModule.provideSet(this.listenerProvider.get(), executor);
        Preconditions.checkNotNull(set);
        return set;
    }
}
