/*
 * Builds the host web view's URL on a background thread, then loads it on the main thread.
 * doInBackground waits up to one second for the click handler future. It then assembles a URI from
 * a flag-supplied path, three settings fields and every extra key-value pair, lets the click
 * handler append a device id, and joins the host's URL prefix with the encoded query.
 * onPostExecute loads the result only when both the result and the web view are non-null.
 */
package ads.webview.client;

import app.ui.helper.util.UiHelper;

import app.core.internal.ClickUrlRewriter;
import app.core.internal.ConfigException2;
import app.core.internal.Logger3;
import app.core.internal.Flags3;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {
    public final AdWebView host;

    public UrlLoadTask(AdWebView host) {
        super();
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            AdWebView adWebView = this.host;
            // On timeout or failure the exception is only logged and clickHandler keeps its
            // previous value. If that value is null, the URL is built without the device id.
            adWebView.clickHandler = (ClickUrlRewriter) adWebView.initFuture.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            String str = "";
            Logger3.warnWithThrowable(str, e);
        }
        AdWebView adWebView2 = this.host;
        Objects.requireNonNull(adWebView2);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecryptor.decode("")).appendEncodedPath((String) Flags3.timeoutPolicy.getValue());
        AppInfo appInfo = adWebView2.settings;
        builder.appendQueryParameter(StringDecryptor.decode(""), appInfo.key);
        AppInfo appInfo2 = adWebView2.settings;
        builder.appendQueryParameter(StringDecryptor.decode(""), appInfo2.identifier);
        AppInfo appInfo3 = adWebView2.settings;
        builder.appendQueryParameter(StringDecryptor.decode(""), appInfo3.cachedVersion);
        Map map = adWebView2.settings.values;
        // Extra values are appended after the three fixed parameters, in the map's iteration
        // order.
        for (String str4 : (Set<String>) map.keySet()) {
            builder.appendQueryParameter(str4, (String) map.get(str4));
        }
        Uri uri = builder.build();
        ClickUrlRewriter clickUrlRewriter = adWebView2.clickHandler;
        if (clickUrlRewriter != null) {
            try {
                Context context = adWebView2.context;
                String deviceId = clickUrlRewriter.handler.getDeviceId(context);
                // If this step throws ConfigException2, the URI without the device id parameter is
                // kept.
                Uri appendParameter = clickUrlRewriter.appendParameter(uri, deviceId);
                uri = appendParameter;
            } catch (ConfigException2 e) {
                Logger3.warnWithThrowable(StringDecryptor.decode(""), e);
            }
        }
        String urlPrefix = adWebView2.getUrlPrefix();
        String encodedQuery = uri.getEncodedQuery();
        // Only the encoded query and the host's prefix are passed here, so the URI's scheme and
        // path are not part of the returned string.
        return UiHelper.buildDecodedString("", UiHelper.newBuilderWithString(urlPrefix), encodedQuery);
    }

    @Override
    public final void onPostExecute(Object str) {
        AdWebView container = this.host;
        String str2 = (String) str;
        WebView webView = container.webView;
        if (webView != null && str2 != null) {
            webView.loadUrl(str2);
        }
    }
}
