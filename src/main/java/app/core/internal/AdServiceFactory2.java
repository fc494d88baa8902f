/*
 * Builds a new ScanTaskProvider on every get() call, pairing the shared cached executor from
 * AppExecutors with a context drawn from the context provider.
 */
package app.core.internal;

import android.content.Context;

public final class AdServiceFactory2 implements DependencyProvider {
    public final Provider5 dependencyProvider;
    public final Provider5 contextProvider;

    public AdServiceFactory2(Provider5 dependencyProvider, Provider5 contextProvider) {
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        AppContextHolder executor = AppExecutors.cachedExecutor;
        // The executor must already be set on AppExecutors before get() runs, and this check
        // guards that precondition before it reaches the provider.
        Preconditions.checkNotNull(executor);
        // contextProvider must be a ContextProvider9, or this cast throws ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new ScanTaskProvider(executor, context);
    }
}
