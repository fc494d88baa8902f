/*
 * Builds a new TaskHandle on each get from the primary provider's EventDispatcher4 and the second
 * provider's Executor. Either cast throws ClassCastException if a provider yields another type.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class TwoProviderFactory implements DependencyProvider {
    public final Provider5 primaryProvider;
    public final Provider5 executorProvider;

    @Override
    public final Object get() {
        final EventDispatcher4 dispatcher = (EventDispatcher4) this.primaryProvider.get();
        final Executor executor = (Executor) this.executorProvider.get();
        return new TaskHandle(dispatcher, executor);
    }

    public TwoProviderFactory(final Provider5 primaryProvider, final Provider5 executorProvider) {
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
    }
}
