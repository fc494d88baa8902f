/*
 * Runnable that loads the stored HTML string into the AdWebView's WebView through loadData. The
 * MIME type and encoding strings are decoded at run time.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class LoadDataRunnable implements Runnable {
    public final AdWebView target;
    public final String html;

    public LoadDataRunnable(AdWebView adWebView, String str) {
        this.target = adWebView;
        this.html = str;
    }

    @Override public final void run() {
        AdWebView adWebView = this.target;
        String str = this.html;
        // Throws NullPointerException before any decoding if the target view is null.
        Objects.requireNonNull(adWebView);
        String mimeType = StringDecryptor.decrypt("");
        String encoding = StringDecryptor.decrypt("");
        adWebView.webView.loadData(str, mimeType, encoding);
    }
}
