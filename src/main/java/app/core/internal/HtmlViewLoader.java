/*
 * Turns an HTML string into a future that resolves to a web view showing it; map ignores its
 * argument. It builds an AdWebView through WebViewFactory from the Handler2's context, clients,
 * options and extras, and wraps the view in the WrappedValue that is returned. It also installs a
 * CallbackAdapter2 holding that value on the view's client. A flag then picks how the HTML is
 * handed to loadData.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import ads.webview.client.ClientPair;
import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.util.Base64;

public final class HtmlViewLoader
        implements AsyncTransform
{

    public HtmlViewLoader(Handler2 handler, String s)
    {
        host = handler;
        html = s;
    }

    @Override
    public final ListenableFuture map(Object obj)
            throws IntegrityException
    {
        Handler2 handler = host;
        String content = html;
        WebViewFactory factory = AppContainer.INSTANCE.webViewFactory;
        Context context = handler.context;
        ResultState state = ResultState.none();
        ClickUrlRewriter httpClient = handler.httpClient;
        ClientPair clientPair = handler.clientPair;
        PushNotificationHandler notificationHandler = handler.notificationHandler;
        AdWebView webView = WebViewFactory.createWebView(context, state, StringDecryptor.decrypt(""), false, false, httpClient, null, handler.imageLoader, null, null, clientPair, handler.webViewOptions, null, null, notificationHandler, handler.webViewExtras);
        WrappedValue result = new WrappedValue(webView);
        WebViewWrapper wrapper = (WebViewWrapper) webView;
        AdWebViewClient client = wrapper.getAdWebViewClient();
        // The callback is attached before loadData is called, so it is already in place when
        // loading begins.
        CallbackAdapter2 callback = new CallbackAdapter2(result);
        ((ScrollController) client).loadCallback = callback;
        // With the flag on, the HTML goes Base64-encoded through the wrapper; otherwise the raw
        // string goes straight to the inner web view.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.loadHtmlAsBase64)).booleanValue())
        {
            // PrefValue 1 is Base64.NO_PADDING.
            wrapper.loadData(Base64.encodeToString(content.getBytes(), 1), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else
        {
            StringDecryptor.decrypt("");
            String encoding = StringDecryptor.decrypt("");
            wrapper.innerWebView.loadData(content, StringDecryptor.decrypt(""), encoding);
        }
        return result;
    }

    public final Handler2 host;
    public final String html;
}
