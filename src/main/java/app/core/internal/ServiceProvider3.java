package app.core.internal;

import android.content.Context;

public final class ServiceProvider3 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 executorProvider;

    public ServiceProvider3(ValueSupplier7 contextProvider, ValueSupplier7 configProvider, ValueSupplier7 executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ExecutorService config = ((SessionProvider3) configProvider).getSession();
        SessionRequest request = ((ValueProvider4) executorProvider).getSource();
        return new ContextMapper(context, config, request);
    }
}
