/*
 * Builds a new AdIdTask on each get from an ad request, a context, a module loader, an optional
 * WebView and an ad format, each taken from an injected provider.
 */
package app.core.internal;

import app.ads.core.AdFormat;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewSessionProvider implements Provider5 {
    public final Provider5 adRequestProvider;
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 signalProvider;
    public final Provider5 webViewProvider;

    /**
     * The constructor takes the web view provider fourth and the signal provider fifth, the
     * reverse of the field order.
     */
    public WebViewSessionProvider(Provider5 adRequestProvider, Provider5 contextProvider, Provider5 settingsProvider, Provider5 webViewProvider, Provider5 signalProvider) {
        this.adRequestProvider = adRequestProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.webViewProvider = webViewProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        TaskCallback adRequest = (TaskCallback) this.adRequestProvider.get();
        Context context = (Context) this.contextProvider.get();
        RemoteModuleLoader settings = (RemoteModuleLoader) this.settingsProvider.get();
        // The web view provider is read directly as a ValueProvider's source instead of through
        // get. A missing BrowserWebView yields a null WebView.
        BrowserWebView adWebView = ((ValueProvider) this.webViewProvider).source.webView;
        WebView webView = adWebView == null ? null : adWebView.getWebView();
        AdFormat signal = (AdFormat) this.signalProvider.get();
        return new AdIdTask(adRequest,
                context,
                settings,
                webView,
                signal);
    }
}
