/*
 * Runnable that loads a stored string into the WebView of an AdWebView, so the load can be posted
 * to the thread that owns the view.
 */
package app.core.internal;

import java.util.Objects;

import app.listeners.StringDecryptor;

public final class LoadDataTask implements Runnable {
    public final String data;
    public final AdWebView holder;

    public LoadDataTask(AdWebView holder, String data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void run() {
        AdWebView obj = holder;
        String arg = data;

        // Throws NullPointerException at once if no holder was given.
        Objects.requireNonNull(obj);

        obj.webView.loadData(
                arg,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
    }
}
