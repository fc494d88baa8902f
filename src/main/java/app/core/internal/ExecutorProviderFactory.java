/*
 * Provider that, on each get, pulls an EventDispatcher4 and an Executor from its two providers and
 * wraps them in a new TaskHandle.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider5 {
    public final Provider5 provider;
    public final Provider5 executorSupplier;

    public ExecutorProviderFactory(Provider5 provider, Provider5 executorSupplier) {
        this.provider = provider;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        // Both values are fetched again on every call, and a provider returning another type fails
        // with ClassCastException.
        EventDispatcher4 dispatcher = (EventDispatcher4) this.provider.get();
        Executor executor = (Executor) this.executorSupplier.get();
        return new TaskHandle(dispatcher, executor);
    }
}
