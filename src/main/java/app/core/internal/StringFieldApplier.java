/*
 * Writes one stored string into a nested JSON object: write takes the target JSONObject, gets or
 * creates a child object under a fixed key, and puts the value there.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import app.ads.browser.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringFieldApplier implements BundleWritable {
    public final  String value;

    public StringFieldApplier(String str) {
        this.value = str;
    }

    @Override
    public final void write(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Null or empty values are skipped, so no child object is created for them.
            if (!TextUtils.isEmpty(this.value)) {
                JSONObject orCreateJsonObject = JsonUtils.getOrCreateJsonObject(jSONObject, StringDecryptor.decrypt(""));
                orCreateJsonObject.put(StringDecryptor.decrypt(""), this.value);
            }
        } catch (JSONException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }
}
