/*
 * Copies a held Bundle into a JSON object: write casts its argument to JSONObject, gets or creates
 * two nested objects, and stores the Bundle under a key after converting it with the analytics
 * client config.
 */
package app.core.internal;

import android.os.Bundle;

import ads.banner.internal.AnalyticsSession;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonWriter implements BundleWritable {

    public final Bundle bundle;

    public BundleJsonWriter(Bundle bundleParam) {
        bundle = bundleParam;
    }

    @Override
    public final void write(Object obj) {
        // A non-JSONObject argument makes this cast throw.
        JSONObject toJson = (JSONObject) obj;
        Bundle bundle2 = bundle;
        // A null bundle makes write do nothing and leaves the JSON unchanged.
        if (bundle2 != null) {
            try {
                JSONObject e = JsonUtils.getOrCreateJsonObject(JsonUtils.getOrCreateJsonObject(toJson, StringDecryptor.decrypt("")), StringDecryptor.decrypt(""));
                e.put(StringDecryptor.decrypt(""), AnalyticsSession.INSTANCE.clientConfig.convert(bundle2));
            } catch (JSONException unused) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            }
        }
    }
}
