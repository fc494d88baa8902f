/*
 * Turns each call into a future for a newly built ad web view. It creates a BrowserWebView from
 * the stored size, settings and parser and wraps it in a ZipFileEntry. It then configures the
 * view's ScrollController client with handlers and helpers taken from the AssetLoader, registers
 * action handlers, and loads the stored HTML at the base URL. The entry is also handed to a
 * LoadCompletionListener that is set as the client's load callback.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

import app.listeners.StringDecryptor;

import ads.webview.client.AnalyticsTracker;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionTask implements ResultMapper3 {
    public final AdSizeParcel adSizeParcel;
    public final AssetLoader assetLoader;
    public final MessageParser messageParser;
    public final String baseUrl;
    public final String html;
    public final SettingsPayload settings;

    public SessionTask(AssetLoader asyncLoader, AdSizeParcel adSizeParcel, SettingsPayload adApiConfig, MessageParser adResponseHandler, String baseUrl, String html) {
        assetLoader = asyncLoader;
        this.adSizeParcel = adSizeParcel;
        settings = adApiConfig;
        messageParser = adResponseHandler;
        this.baseUrl = baseUrl;
        this.html = html;
    }

    @Override
    public final ListenableFuture map(Object obj) throws IntegrityException {
        AssetLoader asyncLoader  = this.assetLoader;
        AdSizeParcel adSizeParcel = this.adSizeParcel;
        SettingsPayload settings  = this.settings;
        MessageParser resultHandler = this.messageParser;
        String          baseUrl = this.baseUrl;
        String              html = this.html;

        BrowserWebView resultWebView = asyncLoader.browserWebViewFactory.create(adSizeParcel, settings, resultHandler);
        // The entry wraps the view and is returned right away, before the page has loaded.
        ZipFileEntry zipFileEntry = new ZipFileEntry(resultWebView);

        // This one handler fills every handler slot of configure, and the other slots get null or
        // false.
        JsonResponseHandler handler = asyncLoader.handlerRegistry.handler;
        // The cast assumes the factory returns a WebViewWrapper, and the same object is used below
        // to register actions and load data.
        WebViewWrapper delegate = (WebViewWrapper) resultWebView;
        CompositeListener     client = delegate.getCompositeListener();
        AnalyticsTracker tracker = new AnalyticsTracker(asyncLoader.context, null);
        OptionHolder optionHolder = asyncLoader.optionHolder;
        ConfigBuilder configBuilder = asyncLoader.configBuilder;
        ConfigEditor editor = asyncLoader.editor;
        ResultCallback10 resultCallback10 = asyncLoader.resultCallback10;
        ((ScrollController) client).configure(handler, handler, handler, handler, handler, false, null, tracker,
                null, null, optionHolder, configBuilder, editor, resultCallback10, null, handler, null, null, null);

        // The first action handler is only registered while the flag is enabled.
        PrefValue flag = Flags3.ENABLED_FLAG;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue()) {
            Handler2 h = Handlers.signalsHandler;

            String actionName = StringDecryptor.decrypt("");

            delegate.delegate.registerAction(actionName, h);
        }

        Handler2 h2 = Handlers.inputHandler;

        String actionName2 = StringDecryptor.decrypt("");

        // The input handler is always registered, after the optional one above.
        delegate.delegate.registerAction(actionName2, h2);

        // The callback is set before loadData, so it is already in place when the load completes.
        LoadCompletionListener loadCallback = new LoadCompletionListener(zipFileEntry);
        ((ScrollController)delegate.getCompositeListener()).loadCallback = loadCallback;

        delegate.delegate.loadData(baseUrl, html, null);

        return zipFileEntry;
    }
}
