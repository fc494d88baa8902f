/*
 * WebView client for a KWebView that handles link navigation itself and refreshes the KWebView's
 * HTML once the current page finishes loading.
 */
package app.tool.widget;

import static app.listeners.StringDecryptor.decrypt;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zzy.devicetool.widget.KWebView;

public class KWebViewClient extends WebViewClient{
    public final KWebView webView;
    public KWebViewClient(KWebView kWebView1) {
        super();
        webView=kWebView1;
    }
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Both branches return true, so the WebView does not navigate on its own. Links matching
        // neither prefix are dropped, and matching ones are loaded here through loadUrl.
        if(!url.startsWith(decrypt("")) && !url.startsWith(decrypt(""))){
            return true;
        }
        webView.loadUrl(url);
        return true;
    }
    public void onPageFinished(WebView webView, String url) {
        // The refresh runs only when the finished URL equals the view's current URL.
        if(TextUtils.equals(url,webView.getUrl())){
            KWebView.refreshHtml(this.webView);
        }
        super.onPageFinished(webView, url);
    }
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
