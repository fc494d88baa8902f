/*
 * Provider that creates a new SendDispatcher on every get() call. It pulls a Context, an Executor
 * and an AdRequestFactory from its three providers, which the constructor takes in that order.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 requestFactoryProvider;

    @Override
    public final Object get() {
        return new SendDispatcher((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (AdRequestFactory) this.requestFactoryProvider.get());
    }

    public ExecutorFactory2(Provider5 provider, Provider5 provider2, Provider5 provider3) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.requestFactoryProvider = provider3;
    }
}
