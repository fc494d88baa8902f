/*
 * Provider that builds a new ReceiverTaskFactory on each get() call, pairing the shared cached
 * executor from AppExecutors with a context taken from the second provider.
 */
package app.core.internal;

import android.content.Context;

public final class ContextFactory implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 contextProvider;

    public ContextFactory(Provider5 firstProvider, Provider5 contextProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        // The executor is a static field set elsewhere, so it is checked before it goes into the
        // factory.
        Preconditions.checkNotNull(cachedExecutor);

        // The stored provider must be a ContextProvider9, otherwise this cast throws
        // ClassCastException.
        Context requireContext = ((ContextProvider9) contextProvider).requireContext();
        return new ReceiverTaskFactory(cachedExecutor, requireContext);
    }
}
