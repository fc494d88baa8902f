/*
 * Parses one server entry from a JSONObject into final fields. The opt accessors let absent keys
 * fall back to defaults instead of throwing. String fields take optString results, two flags go
 * through parseBoolean, and tags come from splitting one string value.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class ServerConfig {
    public final boolean enabled;
    public final JSONObject extras;
    public final boolean hidden;
    public final String label;
    public final int mode;
    public final List tags;
    public final String title;
    public final String type;
    public final String url;

    public ServerConfig(JSONObject json) {
        this.title = json.optString(StringDecryptor.decrypt(""));
        this.url = json.optString(StringDecryptor.decrypt(""));
        this.type = json.optString(StringDecryptor.decrypt(""));
        this.enabled = parseBoolean(json.optString(StringDecryptor.decrypt("")));
        // This lookup supplies its own fallback string, which is used when the key is absent,
        // before parseBoolean runs.
        this.hidden = parseBoolean(json.optString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        json.optString(StringDecryptor.decrypt(""));
        json.optString(StringDecryptor.decrypt(""));
        String optString = json.optString(StringDecryptor.decrypt(""));
        this.tags = optString == null ? null : Arrays.asList(optString.split(StringDecryptor.decrypt("")));
        // A stored 1 maps to -2. Any other number, or a missing key read as 0, maps to 1.
        this.mode = json.optInt(StringDecryptor.decrypt(""), 0) == 1 ? -2 : 1;
        json.optString(StringDecryptor.decrypt(""));
        json.optBoolean(StringDecryptor.decrypt(""));
        JSONObject optJSONObject = json.optJSONObject(StringDecryptor.decrypt(""));
        // A missing or non-object value becomes a new empty JSONObject, so extras is never null.
        this.extras = optJSONObject == null ? new JSONObject() : optJSONObject;
        json.optString(StringDecryptor.decrypt(""));
        json.optBoolean(StringDecryptor.decrypt(""));
        this.label = json.optString(StringDecryptor.decrypt(""));
    }

    public static boolean parseBoolean(String value) {
        // Null, or any string other than the two accepted values, gives false.
        if (value != null) {
            if (value.equals(StringDecryptor.decrypt(""))) {
                return true;
            }
            if (value.equals(StringDecryptor.decrypt(""))) {
                return true;
            }
        }
        return false;
    }
}
