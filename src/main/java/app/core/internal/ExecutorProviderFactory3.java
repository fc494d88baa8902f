/*
 * Creates a new TaskHandle on every get, from an EventDispatcher4 and an Executor that each come
 * from their own provider.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory3 implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 transportProvider;

    /**
     * The first argument supplies the EventDispatcher4 and the second supplies the Executor.
     */
    public ExecutorProviderFactory3(Provider5 provider5, Provider5 provider52) {
        this.transportProvider = provider5;
        this.executorProvider = provider52;
    }

    @Override
    public final Object get() {
        EventDispatcher4 clock = (EventDispatcher4) this.transportProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new TaskHandle(clock, executor);
    }
}
