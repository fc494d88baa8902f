/*
 * Builds a new ModuleComponent on every get call. It pulls the context, executor, click URL
 * rewriter, session and six more services from the stored providers, then adds a freshly created
 * ClientPair and WebViewFactory. Whether the pulled services are shared between components depends
 * on the providers themselves.
 */
package app.core.internal;

import ads.webview.client.ClientPair;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ModuleFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 keyProvider;
    public final Provider5 cacheProvider;
    public final Provider5 timerProvider;
    public final Provider5 authProvider;
    public final Provider5 executorProvider;
    public final Provider5 loggerProvider;
    public final Provider5 configProvider;
    public final Provider5 clientProvider;
    public final Provider5 storeProvider;

    // The sixth provider is accepted but not kept.
    public ModuleFactory(Provider5 contextProvider, Provider5 executorProvider, Provider5 clientProvider, Provider5 configProvider, Provider5 storeProvider, Provider5 skippedProvider, Provider5 clockProvider, Provider5 loggerProvider, Provider5 timerProvider, Provider5 authProvider, Provider5 keyProvider, Provider5 cacheProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
        this.authProvider = authProvider;
        this.keyProvider = keyProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Two providers are not read through get. contextProvider and configProvider are cast to
        // ContextProvider9 and SessionProvider3 and queried directly, so any other Provider5
        // implementation passed for them fails here with a ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        Executor executor = (Executor) this.executorProvider.get();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.clientProvider.get();
        VersionParcelable smartSession = ((SessionProvider3) this.configProvider).getSession();
        ClientPair create = ClientPair.create();
        WebViewFactory pair = new WebViewFactory();
        // Results are matched by cast, not by field name. clockProvider supplies the
        // CacheDbHelper, loggerProvider the ReportSender, timerProvider the ConfigEditor,
        // authProvider the ResultCallback10, keyProvider the PushNotificationHandler and
        // cacheProvider the SignalStore.
        return new ModuleComponent(context, executor, clickUrlRewriter, smartSession, create, pair, (CacheDbHelper) this.clockProvider.get(), (ReportSender) this.loggerProvider.get(), (ConfigEditor) this.timerProvider.get(), (ResultCallback10) this.authProvider.get(), (PushNotificationHandler) this.keyProvider.get(), (SignalStore) this.cacheProvider.get());
    }
}
