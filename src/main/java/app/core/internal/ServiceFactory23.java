package app.core.internal;

import java.util.concurrent.Executor;

public final class ServiceFactory23 implements DependencyProvider {
    public final ValueSupplier7 executorProvider;
    public final ValueSupplier7 serviceProvider;

    public ServiceFactory23(ValueSupplier7 appEventDispatchWorker, ValueSupplier7 audioFocusManager) {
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
