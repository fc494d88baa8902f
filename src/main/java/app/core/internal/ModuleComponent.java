/*
 * Holds twelve collaborators and, when called, starts loading a web-view ad asynchronously. call
 * builds a SignalProvider from this component and reads a config string from the KEY_VALUE flag.
 * It then submits a WebViewAdLoader built from the provider's fields on the immediate executor and
 * chains a JsInitializer on the provider's executor. The resulting future is stored on the
 * provider and logged if it fails. The provider is returned without waiting for that future.
 */
package app.core.internal;

import android.content.Context;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.ClientPair;
import app.listeners.StringDecryptor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ModuleComponent implements Callable {

    public final Context context;

    public final Executor executor;

    public final ClickUrlRewriter clickUrlRewriter;

    public final VersionParcelable appConfig;

    public final ClientPair clientPair;

    public final WebViewFactory webViewFactory;

    public final CacheDbHelper cacheDbHelper;

    public final ReportSender eventSender;

    public final ConfigEditor worker;

    public final ResultCallback10 resultCallback;

    public final PushNotificationHandler pushHandler;

    public final SignalStore signalStore;

    public ModuleComponent(
            Context context,
            Executor executor,
            ClickUrlRewriter clickUrlRewriter,
            VersionParcelable appConfig,
            ClientPair clientPair,
            WebViewFactory webViewFactory,
            CacheDbHelper cacheDbHelper,
            ReportSender eventSender,
            ConfigEditor worker,
            ResultCallback10 resultCallback,
            PushNotificationHandler pushHandler,
            SignalStore signalStore) {
        this.context = context;
        this.executor = executor;
        this.clickUrlRewriter = clickUrlRewriter;
        this.appConfig = appConfig;
        this.clientPair = clientPair;
        this.webViewFactory = webViewFactory;
        this.cacheDbHelper = cacheDbHelper;
        this.eventSender = eventSender;
        this.worker = worker;
        this.resultCallback = resultCallback;
        this.pushHandler = pushHandler;
        this.signalStore = signalStore;
    }

    @Override
    public Object call() {
        // The loader below reads its arguments from the provider's fields, not from this
        // component's own fields.
        SignalProvider provider = new SignalProvider(this);

        // The future is assigned while holding the provider's monitor, so any code that also locks
        // the provider sees the assignment.
        synchronized (provider) {
            PrefValue key = Flags3.KEY_VALUE;
            String config = (String) ParcelHolder.instance.parcelHelpers.get(key);

            WebViewAdLoader adLoader =
                    new WebViewAdLoader(
                            provider.context,
                            provider.rewriter,
                            provider.config,
                            provider.clientPair,
                            provider.handler,
                            provider.store,
                            config);

            // JsInitializer is chained onto the loader's future and runs on provider.executor, not
            // on the immediate executor the loader was submitted with.
            provider.future =
                    Futures.transform(
                            Futures.submitAsync(adLoader, AppExecutors.immediateExecutor),
                            new JsInitializer(provider),
                            provider.executor);
            Preconditions.logOnFailure(provider.future, StringDecryptor.decrypt(""));
        }

        return provider;
    }
}
