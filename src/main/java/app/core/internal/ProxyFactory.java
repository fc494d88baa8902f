/*
 * Dependency provider that, on each get call, wraps the provider's ReadyStateNotifier and the
 * shared cached executor in a new TaskHandle.
 */
package app.core.internal;

public final class ProxyFactory implements DependencyProvider {
    public final Provider5 provider;

    public ProxyFactory(Provider5 activity, Provider5 connectivityProvider) {
        this.provider = activity;
    }

    @Override
    public final Object get() {
        ReadyStateNotifier componentActivity = (ReadyStateNotifier) this.provider.get();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        // checkNotNull guards against a missing shared executor before the handle is built.
        Preconditions.checkNotNull(listeningExecutor);
        return new TaskHandle(componentActivity, listeningExecutor);
    }
}
