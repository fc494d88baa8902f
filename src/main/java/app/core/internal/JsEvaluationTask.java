/*
 * A Runnable that evaluates a script in a WebView and sends the result to a JsResultCallback built
 * from the same listener, WebView and flag. The script runs only if the WebView's settings have
 * JavaScript enabled at the moment run() executes. The enabled flag given to the constructor is
 * stored and handed to the callback, but it is not checked here.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.webkit.ValueCallback;
import android.webkit.WebView;


public final class JsEvaluationTask implements Runnable {
    public final TextBuffer listener;
    public final ValueCallback callback;
    public final ViewScanThread owner;
    public final boolean javaScriptEnabled;
    public final WebView webView;

    public JsEvaluationTask(ViewScanThread owner, TextBuffer listener, WebView webView, boolean enabled) {
        this.listener = listener;
        this.webView = webView;
        this.javaScriptEnabled = enabled;
        this.owner = owner;
        this.callback = new JsResultCallback(this, listener, webView, enabled);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript(StringDecryptor.decrypt(""), this.callback);
            } catch (Throwable unused) {
                // If evaluateJavascript throws, the callback is called directly with an empty
                // string, so it still receives a value.
                this.callback.onReceiveValue("");
            }
        }
    }
}
