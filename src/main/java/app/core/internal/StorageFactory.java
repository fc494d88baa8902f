/*
 * Builds a new AdStorage on each get() from a context, a version string read through nameProvider,
 * and the shared cached executor. Only the second and third constructor providers are kept.
 */
package app.core.internal;

import android.content.Context;

public final class StorageFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 nameProvider;

    public StorageFactory(Provider5 firstProvider, Provider5 contextProvider, Provider5 nameProvider, Provider5 lastProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        // nameProvider must be a VersionProvider, or this cast throws ClassCastException.
        String version = ((VersionProvider) this.nameProvider).readVersion();
        TaskExecutor executor = AppExecutors.cachedExecutor;
        // The shared executor must already be set on AppExecutors, and this check guards that
        // precondition.
        Preconditions.checkNotNull(executor);
        return new AdStorage(context, version, executor);
    }
}
