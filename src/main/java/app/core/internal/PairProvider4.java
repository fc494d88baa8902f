/*
 * On each get, wraps the ThrottledUpdater from the first provider and AppExecutors.cachedExecutor
 * together in a new TaskHandle.
 */
package app.core.internal;

public final class PairProvider4 implements DependencyProvider {
    public final Provider5 provider;

    public PairProvider4(
            Provider5 contextProvider,
            Provider5 executorProvider) {
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        ThrottledUpdater updater = (ThrottledUpdater) this.provider.get();
        // The shared executor is checked with Preconditions.checkNotNull before it is handed to
        // the handle.
        Preconditions.checkNotNull(AppExecutors.cachedExecutor);
        return new TaskHandle(
                updater,
                AppExecutors.cachedExecutor);
    }
}
