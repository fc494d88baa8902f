/*
 * Turns a parameter map into an id and a Bundle parsed from a JSON string parameter, then passes
 * both to the listener. It does nothing when there is no listener and stops when no bundle could
 * be built.
 */
package app.core.internal;

import android.os.Bundle;

import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundleHandler implements Handler2 {

    public final BundleListener listener;

    public JsonBundleHandler(BundleListener bundleListener) {
        this.listener = bundleListener;
    }

    @Override
    public final void handle(Object source, Map params) {
        if (listener == null) {
            return;
        }

        String id = (String) params.get(StringDecryptor.decrypt(""));
        // A missing id is logged and replaced with an empty string rather than ending the call.
        if (id == null) {
            Logger3.info(StringDecryptor.decrypt(""));
            id = "";
        }
        Bundle bundle = null;
        if (params.containsKey(StringDecryptor.decrypt(""))) {
            try {
                bundle = JsonUtils.jsonToBundle(new JSONObject((String) params.get(StringDecryptor.decrypt(""))));
            }
            catch (JSONException e) {
                Logger3.logException(StringDecryptor.decrypt(""), e);
            }
        }
        // The bundle is null both when the JSON key is absent and when parsing threw, so both
        // cases are logged and the listener is not called.
        if (bundle == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            return;
        }
        listener.onBundle(id, bundle);
    }
}
