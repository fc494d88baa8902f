package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;


/**
 * On success, fires an event on the resulting BrowserWebView using a fixed decrypted key and the
 * map given at construction; failures are ignored.
 */
public final class MapWritingCallback implements ResultCallback9 {
    public final String key = StringDecryptor.decrypt("");
    public final Map values;

    public MapWritingCallback(Map values) {
        this.values = values;
    }

    @Override
    public void onSuccess(Object obj) {
        BrowserWebView webView = (BrowserWebView) obj;
        webView.onEventWithParams(key, values);
    }

    @Override
    public void onFailure(Throwable it) {
    }
}
