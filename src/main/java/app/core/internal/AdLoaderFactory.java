/*
 * Builds a new AdLoader3 on each get call by pulling seven inputs from the providers and casting
 * each one to the type the constructor needs. The config input is the exception: it comes from
 * getSession called on the provider itself, so that provider must be a SessionProvider3, and its
 * get is never used.
 */
package app.core.internal;

import android.content.Context;

public final class AdLoaderFactory implements DependencyProvider {
    public final Provider5 adUnitProvider;
    public final Provider5 contextProvider;
    public final Provider5 adBuilderProvider;
    public final Provider5 requestProvider;
    public final Provider5 signalsProvider;
    public final Provider5 configProvider;
    public final Provider5 scheduleProvider;

    /**
     * The parameter order does not follow the field order: the first parameter fills the builder
     * provider and the third fills the ad unit provider.
     */
    public AdLoaderFactory(Provider5 builderProvider,
                           Provider5 contextProvider,
                           Provider5 unitProvider,
                           Provider5 requestProvider,
                           Provider5 signalsProvider,
                           Provider5 configProvider,
                           Provider5 scheduleProvider) {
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
        return new AdLoader3((SecondValue) this.adBuilderProvider.get(),
                (Context) this.contextProvider.get(),
                (String) this.adUnitProvider.get(),
                (CacheWorker) this.requestProvider.get(),
                (ForwardingListenerHub) this.signalsProvider.get(),
                ((SessionProvider3) this.configProvider).getSession(),
                (ConfigEditor) this.scheduleProvider.get());
    }
}
