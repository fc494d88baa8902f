package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class ServiceFactory25 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 clientProvider;
    public final ValueSupplier7 measurementProvider;
    public final ValueSupplier7 inputEventProvider;
    public final ValueSupplier7 mainExecutorProvider;
    public final ValueSupplier7 scheduledExecutorProvider;

    public ServiceFactory25(ValueSupplier7 contextProvider,
                     ValueSupplier7 clientProvider,
                     ValueSupplier7 measurementProvider,
                     ValueSupplier7 inputEventProvider,
                     ValueSupplier7 aExecutor,
                     ValueSupplier7 mainExecutorProvider,
                     ValueSupplier7 scheduledExecutorProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.measurementProvider = measurementProvider;
        this.inputEventProvider = inputEventProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object create() {
        ContextProvider9 contextProvider = (ContextProvider9) this.contextProvider;
        Context context = contextProvider.requireContext();
        SessionState sessionState = ((ConfigProvider) this.clientProvider).get();
        MeasurementHolder measurementHolder = (MeasurementHolder) this.measurementProvider.get();
        InputEventHolder credentialsProvider = (InputEventHolder) this.inputEventProvider.get();
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        ListeningExecutor executor = (ListeningExecutor) this.mainExecutorProvider.get();
        Object instance = this.scheduledExecutorProvider.get();
        return new AppServiceHolder(context, sessionState, measurementHolder, credentialsProvider, cachedExecutor, executor, (ScheduledExecutorService) instance);
    }
}
