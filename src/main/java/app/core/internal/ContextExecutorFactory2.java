package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorFactory2 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 executorProvider;

    public ContextExecutorFactory2(ValueSupplier7 contextProvider,
                                   ValueSupplier7 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ServiceConnector get() {
        Context context = ((ContextModule) this.contextProvider).getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        return new ServiceConnector(context, service);
    }
}
