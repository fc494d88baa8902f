/*
 * Each get obtains a fresh ListenableFuture from the provider and wraps it in a new
 * PriorityTransform bound to the static AppExecutors.cachedExecutor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class ProxyProvider implements DependencyProvider {
    public final Provider5 provider;

    public ProxyProvider(Provider5 provider, Provider5 executor) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ListenableFuture future = (ListenableFuture) provider.get();
        Executor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new PriorityTransform(future, executor);
    }
}
