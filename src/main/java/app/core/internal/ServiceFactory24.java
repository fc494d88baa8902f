package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory24 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 dataProvider;
    public final ValueSupplier7 executorProvider;

    public ServiceFactory24(ValueSupplier7 contextProvider, ValueSupplier7 dataProvider, ValueSupplier7 executorProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new SessionLauncher((Context) contextProvider.get(), (ClientComponent) dataProvider.get(), (Executor) executorProvider.get());
    }
}
