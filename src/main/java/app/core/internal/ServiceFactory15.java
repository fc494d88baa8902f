package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory15 implements DependencyProvider {

    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 executorProvider;
    public final ValueSupplier7 configSourceProvider;
    public final ValueSupplier7 sessionControllerProvider;
    public final ValueSupplier7 eventRouterProvider;

    public ServiceFactory15(ValueSupplier7 valueProvider, ValueSupplier7 provider2, ValueSupplier7 provider3, ValueSupplier7 provider4, ValueSupplier7 provider5, ValueSupplier7 valueProvider2) {
        this.contextProvider = valueProvider;
        this.executorProvider = provider2;
        this.configSourceProvider = provider3;
        this.sessionControllerProvider = provider4;
        this.eventRouterProvider = provider5;
    }

    @Override
    public final Object get() {
        return new AsyncRequestHandler((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ConfigSource) this.configSourceProvider.get(), (SessionController) this.sessionControllerProvider.get(), (EventRouter) this.eventRouterProvider.get(), new RequestBuilder());
    }
}
