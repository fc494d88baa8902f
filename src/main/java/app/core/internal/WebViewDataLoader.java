/*
 * Handles a map-driven load. It attaches a DataLoadListener built from the owner and the map to
 * the receiver's scroll target, which must be a ScrollController or the cast fails. It then loads
 * the data string from the map into the receiver, using a base URL when the map provides a
 * non-empty one.
 */
package app.core.internal;

import android.text.TextUtils;

import app.sdk.ads.core.webview.client.ScrollController;

import java.util.Map;

public final class WebViewDataLoader implements Handler2 {

    public final ViewBuilder2 owner;

    public WebViewDataLoader(ViewBuilder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object r, Map map) {
        MapReceiver receiver = (MapReceiver) r;
        ScrollTarget webView = receiver.getScrollTarget();
        ((ScrollController) webView).loadCallback = new DataLoadListener(owner, map);

        String data = (String) map.get(app.listeners.StringDecryptor.decrypt(""));
        String baseUrl = (String) map.get(app.listeners.StringDecryptor.decrypt(""));

        // A null or empty base URL falls back to plain loadData.
        if (TextUtils.isEmpty(baseUrl)) {
            receiver.loadData(
                    data, app.listeners.StringDecryptor.decrypt(""), app.listeners.StringDecryptor.decrypt(""));
        } else {
            receiver.loadDataWithBaseURL(
                    baseUrl,
                    data,
                    app.listeners.StringDecryptor.decrypt(""),
                    app.listeners.StringDecryptor.decrypt(""),
                    null);
        }
    }
}
