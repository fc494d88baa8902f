package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledProvider implements ProviderSupplier2 {
    public final Provider5 executorProvider;
    public final Provider5 timeSourceProvider;

    public ScheduledProvider(Provider5 executorProvider, Provider5 timeSourceProvider) {
        this.executorProvider = executorProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final DelayedTimer get() {
        return new DelayedTimer((ScheduledExecutorService) this.executorProvider.get(), (app.util.TimeSource) this.timeSourceProvider.get());
    }
}
