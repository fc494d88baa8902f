/*
 * Reacts to WebView events for AdWebView by turning load errors and navigations into listener
 * calls and height changes, or by handing a URL to an outside activity. Each navigation is
 * classified by URL prefix, and the first match wins. URLs under the host's own prefix load in
 * place, while every other URL is consumed. The host's listener field is read at each call and
 * skipped when null, and any RemoteException from it is logged, not rethrown.
 */
package ads.webview.client;

import ads.banner.internal.Callback;

import app.core.internal.ConfigException2;
import app.core.internal.ErrorReporter;
import app.core.internal.AdSizeUtil;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {
    /**
     * Host whose listener, clickHandler, context and setHeight this client uses.
     */
    public final AdWebView view;

    public AdWebViewClient(AdWebView host) {
        view = host;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A failed resource load reports error code 1 and then progress 0, the same pair the
        // second prefix branch sends.
        Callback callback = view.listener;
        if (callback != null) {
            try {
                callback.onResult(ErrorReporter.buildError(1, null, null));
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
        Callback callback2 = view.listener;
        if (callback2 != null) {
            try {
                callback2.onProgress(0);
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String string) {
        // Returning false lets the WebView load the URL itself; every other path returns true and
        // stops the load.
        if (string.startsWith(this.view.getUrlPrefix())) {
            return false;
        }
        // Holds the new height in pixels; the first two prefix branches leave it at 0, which
        // collapses the view.
        int i = 0;
        // This branch reports error code 3 together with progress 3.
        if (string.startsWith(StringDecryptor.decrypt(""))) {
            Callback callback = this.view.listener;
            if (callback != null) {
                try {
                    callback.onResult(ErrorReporter.buildError(3, null, null));
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
            Callback callback2 = this.view.listener;
            if (callback2 != null) {
                try {
                    callback2.onProgress(3);
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
        } else if (string.startsWith(StringDecryptor.decrypt(""))) {
            Callback callback = this.view.listener;
            if (callback != null) {
                try {
                    callback.onResult(ErrorReporter.buildError(1, null, null));
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
            Callback callback2 = this.view.listener;
            if (callback2 != null) {
                try {
                    callback2.onProgress(0);
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
        } else if (string.startsWith(StringDecryptor.decrypt(""))) {
            // Notifies onPause, then reads a height in dp from a query parameter. A value of 50
            // becomes AdSizeUtil.dpToPx(context, 50) pixels, while a missing, empty or non-numeric
            // value keeps i at 0.
            Callback callback = this.view.listener;
            if (callback != null) {
                try {
                    callback.onPause();
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
            AdWebView host = this.view;
            String value = Uri.parse(string).getQueryParameter(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(value)) {
                try {
                    i = AdSizeUtil.dpToPx(host.context, Integer.parseInt(value));
                } catch (NumberFormatException unused) {
                }
            }
        } else if (string.startsWith(StringDecryptor.decrypt(""))) {
            // URLs with this prefix are swallowed with no callback and no resize.
            return true;
        } else {
            // Any other URL counts as a click: the listener gets onCancel and then onError, and
            // the URL is opened outside the WebView.
            Callback callback = this.view.listener;
            if (callback != null) {
                try {
                    callback.onCancel();
                    this.view.listener.onError();
                } catch (RemoteException e) {
                    Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                }
            }
            AdWebView host2 = this.view;
            if (host2.clickHandler != null) {
                Uri parse = Uri.parse(string);
                try {
                    // If rewriting fails, the warning is logged and the original parsed URL is
                    // used.
                    parse = host2.clickHandler.rewriteClickUrl(parse, this.view.context, null, null);
                } catch (ConfigException2 e2) {
                    Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e2);
                }
                string = parse.toString();
            }
            AdWebView host3 = this.view;
            // Started from the host's context; when no activity handles the intent, the exception
            // is ignored and the click still returns true.
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setData(Uri.parse(string));
            try {
                host3.context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
            }
            return true;
        }
        // Reached from the first three prefix branches, each of which sets the height it computed.
        this.view.setHeight(i);
        return true;
    }
}
