/*
 * Dependency provider that, on each get call, builds a new TaskHandle from the EventDispatcher4
 * and the Executor its two providers supply.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ServiceFactory23 implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 serviceProvider;

    public ServiceFactory23(Provider5 appEventDispatchWorker, Provider5 audioFocusManager) {
        // The first argument supplies the dispatcher and the second the executor, whatever the
        // parameter names suggest.
        this.serviceProvider = appEventDispatchWorker;
        this.executorProvider = audioFocusManager;
    }

    @Override
    public final Object get() {
        EventDispatcher4 delegatingFactory = (EventDispatcher4) this.serviceProvider.get();
        Executor mainExecutor = (Executor) this.executorProvider.get();
        return new TaskHandle(delegatingFactory, mainExecutor);
    }
}
