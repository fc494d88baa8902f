package app.core.internal;

import app.core.ads.AdComponent;
import app.core.ads.runtime.AdServices;
import app.sdk.ads.core.webview.client.ScrollController;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class WebViewAdLoader implements Loader {
    public final Context context;
    public final ClickUrlRewriter adConfig;
    public final AppConfig appConfig;
    public final AdComponent adComponent;
    public final ClientPair requestFactory;
    public final PushNotificationHandler listener;
    public final String url;

    public WebViewAdLoader(Context context, ClickUrlRewriter clickUrlRewriter, AppConfig appConfig, AdComponent adComponent, ClientPair clientPair, PushNotificationHandler pushNotificationHandler, String str) {
        this.context = context;
        this.adConfig = clickUrlRewriter;
        this.appConfig = appConfig;
        this.adComponent = adComponent;
        this.requestFactory = clientPair;
        this.listener = pushNotificationHandler;
        this.url = str;
    }

    @Override
    public final ListenableFuture load() throws IntegrityException {
        WebViewFactory factory = AdServices.webViewFactory;
        AdWebView webView = WebViewFactory.createWebView(this.context, ResultState.none(), "", false, false, this.adConfig, null, this.appConfig, null, null, this.adComponent, new DiagnosticsWriter(), null, null, this.requestFactory, this.listener);
        WrappedValue wrappedValue = new WrappedValue(webView);
        WebViewWrapper wrapper = (WebViewWrapper) webView;
        CompositeListener webViewClient = wrapper.getWebViewClient();
        CallbackAdapter2 delegatingListener = new CallbackAdapter2(wrappedValue);
        ((ScrollController) webViewClient).loadCallback = delegatingListener;
        wrapper.delegate.loadUrl(this.url);
        return wrappedValue;
    }
}
