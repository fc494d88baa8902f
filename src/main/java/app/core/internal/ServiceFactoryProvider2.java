/*
 * Provider that builds a new SessionFactory7 on each get() call. Most stored providers are queried
 * with get() and their results cast. configProvider is instead cast itself to SessionProvider3 and
 * asked for its session directly. A new WebViewFactory and a ClientPair from ClientPair.create()
 * are added on each call, and the ten values are passed in a fixed constructor order.
 */
package app.core.internal;

import android.content.Context;

import ads.webview.client.ClientPair;

public final class ServiceFactoryProvider2 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 channelProvider;
    public final Provider5 accountProvider;
    public final Provider5 configProvider;
    public final Provider5 clockProvider;
    public final Provider5 settingsProvider;
    public final Provider5 storeProvider;
    public final Provider5 loggerProvider;
    public final Provider5 helperProvider;

    // the first provider is not used
    public ServiceFactoryProvider2(Provider5 ignoredProvider, Provider5 contextProvider, Provider5 channelProvider, Provider5 accountProvider, Provider5 configProvider, Provider5 clockProvider, Provider5 settingsProvider, Provider5 storeProvider, Provider5 loggerProvider, Provider5 helperProvider) {
        this.contextProvider = contextProvider;
        this.channelProvider = channelProvider;
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        WebViewFactory webViewFactory = new WebViewFactory();
        Context context = (Context)this.contextProvider.get();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter)this.channelProvider.get();
        TouchEventSource touchEventSource = (TouchEventSource)this.accountProvider.get();
        // configProvider is not asked for a value through get(). It must itself be a
        // SessionProvider3, or this cast throws ClassCastException.
        VersionParcelable session = ((SessionProvider3)this.configProvider).getSession();
        // settingsProvider supplies the DiagnosticsWriter. storeProvider, loggerProvider and
        // helperProvider likewise supply the DelayedTimer, PushNotificationHandler and SignalStore
        // below.
        Provider5 diagnosticsProvider = this.settingsProvider;
        ClientPair clientPair = ClientPair.create();
        DiagnosticsWriter diagnosticsWriter = (DiagnosticsWriter)diagnosticsProvider.get();
        DelayedTimer delayedTimer = (DelayedTimer)this.storeProvider.get();
        PushNotificationHandler pushHandler = (PushNotificationHandler)this.loggerProvider.get();
        SignalStore signalStore = (SignalStore)this.helperProvider.get();
        return new SessionFactory7(webViewFactory, context, clickUrlRewriter, touchEventSource, session, clientPair, diagnosticsWriter, delayedTimer, pushHandler, signalStore);
    }
}
