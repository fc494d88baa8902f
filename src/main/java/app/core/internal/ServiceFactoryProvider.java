/*
 * Provider that builds a new AdLoader on every get() call from seven other providers' values plus
 * a freshly made RequestBuilder. Each provider's result is cast to the type AdLoader expects, so a
 * provider that yields another type fails with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

import ads.banner.internal.AdSizeParcel;

import java.util.concurrent.Executor;

public final class ServiceFactoryProvider implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 settingsProvider;
    public final Provider5 configProvider;
    public final Provider5 clientProvider;
    public final Provider5 storeProvider;
    public final Provider5 timerProvider;

    // the seventh provider is not used
    public ServiceFactoryProvider(Provider5 contextProvider, Provider5 executorProvider, Provider5 settingsProvider, Provider5 configProvider, Provider5 clientProvider, Provider5 storeProvider, Provider5 ignoredProvider, Provider5 timerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public Object get() {
        Context context = (Context)this.contextProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        AdSizeParcel settings = (AdSizeParcel)this.settingsProvider.get();
        SecondValue config = (SecondValue)this.configProvider.get();
        SessionController client = (SessionController)this.clientProvider.get();
        ObservableController store = (ObservableController)this.storeProvider.get();
        // A RequestBuilder is created on every call, so each AdLoader gets its own instance. It is
        // made before timerProvider is queried.
        RequestBuilder requestBuilder = new RequestBuilder();
        // timerProvider supplies the FlagSettings, which becomes the last AdLoader argument.
        FlagSettings flagSettings = (FlagSettings)this.timerProvider.get();
        return new AdLoader(context, executor, settings, config, client, store, requestBuilder, flagSettings);
    }
}
