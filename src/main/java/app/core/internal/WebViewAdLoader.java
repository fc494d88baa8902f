/*
 * Creates a web view from the stored configuration, loads the stored URL into it and returns a
 * future that wraps that web view. A CallbackAdapter2 holding the same WrappedValue is set as the
 * web view client's loadCallback, which gives the client a route to the returned future.
 */
package app.core.internal;

import ads.webview.client.ClientPair;
import app.core.ads.runtime.AdServices;
import app.sdk.ads.core.webview.client.ScrollController;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class WebViewAdLoader implements Loader {
    public final Context context;
    public final ClickUrlRewriter adConfig;
    public final VersionParcelable appConfig;
    public final ClientPair adComponent;
    public final PushNotificationHandler requestFactory;
    public final SignalStore listener;
    public final String url;

    public WebViewAdLoader(Context context, ClickUrlRewriter clickUrlRewriter, VersionParcelable appConfig, ClientPair adComponent, PushNotificationHandler clientPair, SignalStore pushNotificationHandler, String str) {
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
        BrowserWebView webView = WebViewFactory.createWebView(this.context, ResultState.none(), "", false, false, this.adConfig, null, this.appConfig, null, null, this.adComponent, new DiagnosticsWriter(), null, null, this.requestFactory, this.listener);
        WrappedValue wrappedValue = new WrappedValue(webView);
        // These casts assume the factory returned a WebViewWrapper whose client is a
        // ScrollController; anything else throws ClassCastException.
        WebViewWrapper wrapper = (WebViewWrapper) webView;
        android.webkit.WebViewClient webViewClient = wrapper.getWebViewClient();
        CallbackAdapter2 delegatingListener = new CallbackAdapter2(wrappedValue);
        ((ScrollController) webViewClient).loadCallback = delegatingListener;
        // loadUrl runs only after the callback is attached, so the client already holds it when
        // the load begins.
        wrapper.delegate.loadUrl(this.url);
        return wrappedValue;
    }
}
