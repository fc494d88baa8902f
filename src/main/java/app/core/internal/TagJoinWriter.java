/*
 * Writes the held tag list into a JSONObject as a single string joined by a separator. A
 * JSONException from put is logged verbosely and otherwise ignored, which leaves the object
 * without that entry.
 */
package app.core.internal;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class TagJoinWriter implements BundleWritable {
    public final List tags;

    public TagJoinWriter(List tags) {
        this.tags = tags;
    }

    @Override
    public final void write(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // An empty list is still written, as an empty string.
            jSONObject.put(StringDecryptor.decrypt(""), TextUtils.join(StringDecryptor.decrypt(""), tags));
        } catch (JSONException e) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
        }
    }
}
