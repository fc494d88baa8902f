package app.core.internal;

import java.util.Map;

import util.text.StringDecoder;

public final class MapWritingCallback implements ResultCallback9 {
    public final String key = StringDecoder.decode("");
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
