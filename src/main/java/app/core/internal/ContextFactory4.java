/*
 * Dependency provider that builds a new CacheDbHelper on each get call, from the required context
 * and the shared cached executor.
 */
package app.core.internal;

import android.content.Context;

public final class ContextFactory4 implements DependencyProvider {
    public final Provider5 contextProvider;

    public ContextFactory4(Provider5 context, Provider5 eventDispatcher) {
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) contextProvider).requireContext();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        // checkNotNull guards against a missing shared executor before the helper is built.
        Preconditions.checkNotNull(listeningExecutor);
        return new CacheDbHelper(context, listeningExecutor);
    }
}
