package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class SessionFactory6 implements Factory {
    public final ValueSupplier7 clockProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 executorProvider;
    public final ValueSupplier7 schedulerProvider;

    public SessionFactory6(ValueSupplier7 configProvider, ValueSupplier7 contextProvider,
            ValueSupplier7 ignoredProvider, ValueSupplier7 executorProvider,
            ValueSupplier7 schedulerProvider, ValueSupplier7 clockProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        SessionState session = ((ConfigProvider) this.configProvider).get();
        Context context = ((ContextProvider2) this.contextProvider).requireContext();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        return new SessionImpl(session,
                context,
                executor,
                (ScheduledExecutorService) this.executorProvider.get(),
                ((SchedulerProvider) this.schedulerProvider).get(),
                ((ClockProvider) this.clockProvider).getSource());
    }
}
