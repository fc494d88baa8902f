package app.core.internal;

import android.content.Context;

public final class AdLoaderFactory implements DependencyProvider {
    public final ValueSupplier7 adUnitProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 adBuilderProvider;
    public final ValueSupplier7 requestProvider;
    public final ValueSupplier7 signalsProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 scheduleProvider;

    public AdLoaderFactory(ValueSupplier7 builderProvider,
                           ValueSupplier7 contextProvider,
                           ValueSupplier7 unitProvider,
                           ValueSupplier7 requestProvider,
                           ValueSupplier7 signalsProvider,
                           ValueSupplier7 configProvider,
                           ValueSupplier7 scheduleProvider) {
        this.adBuilderProvider = builderProvider;
        this.contextProvider = contextProvider;
        this.adUnitProvider = unitProvider;
        this.requestProvider = requestProvider;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public final Object get() {
        return new AdLoader3((ConfigSource) this.adBuilderProvider.get(),
                (Context) this.contextProvider.get(),
                (String) this.adUnitProvider.get(),
                (CacheWorker) this.requestProvider.get(),
                (ForwardingListenerHub) this.signalsProvider.get(),
                ((SessionProvider3) this.configProvider).getSession(),
                (Worker) this.scheduleProvider.get());
    }
}
