/*
 * Maps any input, unused, to a future for a new web view. It creates the view with a multi-size ad
 * size, attaches it to the session and installs a page-finished callback tied to the result. It
 * then loads a URL read from a flag.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewLoader
        implements ResultMapper3 {
    public final Session session;

    public WebViewLoader(Session session) {
        this.session = session;
    }

    @Override
    public final ListenableFuture map(Object input) throws IntegrityException {
        Session session = this.session;
        AdSizeParcel adSize = AdSizeParcel.createMultiSize();
        BrowserWebView webView = session.factory.createWebView(adSize, null, null);
        // The result wraps the view before loading starts, and DeferredRunner receives it so the
        // page-finished callback can act on it.
        WrappedValue result = new WrappedValue(webView);
        session.attach(webView);
        WebViewWrapper webViewWrapper = (WebViewWrapper) webView;
        ScrollController webViewClient = (ScrollController) webViewWrapper.getClient();
        DeferredRunner onPageFinished = new DeferredRunner(result);
        // The callback is installed before loadUrl runs, so it is already in place when the page
        // finishes.
        webViewClient.pageFinishedCallback = onPageFinished;
        PrefValue urlFlag = Flags3.URL;
        String url = (String) ParcelHolder.instance.parcelHelpers.get(urlFlag);
        webViewWrapper.delegate.loadUrl(url);
        return result;
    }
}
