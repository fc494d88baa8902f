/*
 * Writes its key into a nested JSONObject of the target, which is looked up under a fixed name. A
 * JSON failure is logged instead of thrown.
 */
package app.core.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.browser.util.DebugLog;
import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

public final class JsonStringWriter2 implements BundleWritable {
    public final String key;

    public JsonStringWriter2(String key) {
        this.key = key;
    }

    @Override
    public final void write(Object target) {
        JSONObject json = (JSONObject) target;
        try {
            JSONObject jsonObject = JsonUtils.getOrCreateJsonObject(json,
                    StringDecryptor.decrypt(""));
            // TextUtils.isEmpty covers both null and a zero-length key, and in either case the
            // nested object is still fetched but nothing is put into it.
            if (!TextUtils.isEmpty(this.key)) {
                jsonObject.put(StringDecryptor.decrypt(""),
                        this.key);
            }
        } catch (JSONException e) {
            // The JSONException is swallowed after a verbose log, so callers never see the write
            // fail.
            DebugLog.logVerboseWithThrowable(
                    StringDecryptor.decrypt(""), e);
        }
    }
}
