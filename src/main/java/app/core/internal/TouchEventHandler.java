/*
 * JsonSource that returns null data and extras and ignores touches. On destroy it removes its
 * fixed key from the host client's handler while holding the client's lock, and does nothing if
 * the host has no client.
 */
package app.core.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class TouchEventHandler implements JsonSource {

    public final String key;
    public final WebViewBridge2 host;

    public TouchEventHandler(WebViewBridge2 host) {
        this.key = app.listeners.StringDecryptor.decrypt("");
        this.host = host;
    }

    @Override
    public final JSONObject getData() {
        return null;
    }

    @Override
    public final JSONObject getExtras() {
        return null;
    }

    @Override
    public final void onDestroy() {
        Decoder decoder = host.client;
        if (decoder != null) {
            String key = this.key;
            synchronized (decoder) {
                decoder.handler.removeKey(key);
            }
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
    }
}
