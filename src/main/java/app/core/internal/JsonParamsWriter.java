/*
 * Writes the stored map into a JSONObject as one JSON value under a fixed key, converting the map
 * with the shared browser utils. A JSONException is logged verbosely with its message instead of
 * being thrown.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParamsWriter implements BundleWritable {
    public final Map fbParams;

    public JsonParamsWriter(Map map) {
        this.fbParams = map;
    }

    @Override
    public final void write(Object obj) {
        // The argument must be a JSONObject; any other type throws a ClassCastException, which is
        // not caught here.
        try {
            ((JSONObject) obj).put(StringDecryptor.decrypt(""), AppContainer.INSTANCE.browserUtils.toJson(this.fbParams));
        } catch (JSONException e) {
            DebugLog.logVerbose(StringDecryptor.decrypt("").concat(String.valueOf(e.getMessage())));
        }
    }
}
