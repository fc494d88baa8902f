/*
 * Builds a new ServiceDependencies on every get call. It is made from the shared main and IO
 * executors in SharedExecutors, a ClientConnector over the context, and the clock provider wrapped
 * by LazyValue.asDoubleCheck. Both shared executors must be non-null.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceDependenciesProvider implements Provider5 {
    public final Provider5 contextFactory;
    public final Provider5 ioExecutorProvider;
    public final Provider5 mainExecutorProvider;
    public final Provider5 clockProvider;

    public ServiceDependenciesProvider(Provider5 mainExecutorProvider, Provider5 ioExecutorProvider, Provider5 contextFactory, Provider5 clockProvider) {
        this.mainExecutorProvider = mainExecutorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.contextFactory = contextFactory;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ServiceDependencies get() {
        AppContextHolder mainExecutor = SharedExecutors.mainExecutor;
        ErrorReporter.checkNotNull(mainExecutor);
        AppContextHolder ioExecutor = SharedExecutors.ioExecutor;
        ErrorReporter.checkNotNull(ioExecutor);
        // contextFactory must be a ContextHolderFactory, and the Context comes from its inner
        // contextProvider.
        Context context = (Context) ((ContextHolderFactory) this.contextFactory).contextProvider.get();
        ClientConnector connector = new ClientConnector(context);
        // A null clockProvider fails in Preconditions.checkNotNull. The wrapper is created anew on
        // every call, so separate results never share it.
        Provider2 clock = LazyValue.asDoubleCheck(Preconditions.checkNotNull(this.clockProvider));
        return new ServiceDependencies(mainExecutor, ioExecutor, connector, clock);
    }
}
