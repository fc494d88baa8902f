/*
 * Dependency provider that builds a receiver task factory from the shared cached executor and the
 * binding's context. It wraps that factory in a caching supplier with a 10000 duration and a time
 * source from the second provider. Each get call creates new instances.
 */
package app.core.internal;

import app.util.TimeSource;

import android.content.Context;

import java.util.Objects;

public final class ConnectionProvider implements DependencyProvider {
    public final Provider5 bindingProvider;
    public final Provider5 executorProvider;

    @Override
    public final Object get() {
        // Throws NullPointerException early if the binding provider is null, before its context is
        // reached.
        Objects.requireNonNull((ContextFactory) this.bindingProvider);
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Checks.checkNotNull(executor);
        Context context = ((ContextProvider9) ((ContextFactory) this.bindingProvider).contextProvider).requireContext();
        ReceiverTaskFactory binder = new ReceiverTaskFactory(executor, context);

        // The field named executorProvider supplies the TimeSource here, matching the
        // constructor's timeSource parameter.
        return new CachingSupplier(binder, 10000L, (TimeSource) this.executorProvider.get());
    }

    public ConnectionProvider(Provider5 binding, Provider5 timeSource) {
        this.bindingProvider = binding;
        this.executorProvider = timeSource;
    }
}
