/*
 * Parses a JSON config string into a version, valid and enabled flags, lists of texts, urls and
 * extras, and a map of ManifestParser objects. The constructor keeps the defaults for an empty
 * source and may drop an expired config first. It then requires a format value of 1 and fills each
 * part, with extras and enabled each gated by a flag. clearIfExpired resets every parsed field to
 * its default once the stored timestamp is too old, and reports whether it did so.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResult {

    public final List urls;
    public String jsonSource;
    public final List texts;
    public final Map objects;

    public JSONObject json;
    public long timestamp;
    public String version;
    public boolean valid;
    public final List extras;
    public boolean enabled;

    public ConfigResult(String jsonSource, long timestamp) {
        this.urls = new ArrayList();
        this.version = "";
        this.valid = false;
        this.extras = new ArrayList();
        this.enabled = false;
        this.objects = new HashMap();
        this.texts = new ArrayList();
        this.jsonSource = jsonSource;
        this.timestamp = timestamp;
        // For a null or empty source, json stays null and valid stays false.
        if (TextUtils.isEmpty(jsonSource)) {
            return;
        }
        try {
            this.json = new JSONObject(jsonSource);
            // Expiry is checked before the format, so an expired config ends with all fields
            // cleared.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.configEnabled) && clearIfExpired()) {
                return;
            }
            // A missing value reads as -1 and fails this check, like any value other than 1.
            if (this.json.optInt(StringDecryptor.decrypt(""), -1) != 1) {
                this.valid = false;
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
            this.valid = true;
            this.version = this.json.optString(StringDecryptor.decrypt(""));
            JSONArray manifestsArray = this.json.optJSONArray(StringDecryptor.decrypt(""));
            if (manifestsArray != null) {
                for (int i = 0; i < manifestsArray.length(); i++) {
                    // A non-object element throws JSONException, which skips every later section,
                    // since the catch sits outside all of them.
                    JSONObject manifestObj = manifestsArray.getJSONObject(i);
                    String type = manifestObj.optString(StringDecryptor.decrypt(""));
                    String name = manifestObj.optString(StringDecryptor.decrypt(""));
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(name)) {
                        // One type adds the name to texts. Two other types build a ManifestParser
                        // from a nested object, with later names replacing earlier ones. All other
                        // types are ignored.
                        if (StringDecryptor.decrypt("").equalsIgnoreCase(type)) {
                            this.texts.add(name);
                        } else if (StringDecryptor.decrypt("").equalsIgnoreCase(type) || StringDecryptor.decrypt("").equals(type)) {
                            JSONObject params = manifestObj.optJSONObject(StringDecryptor.decrypt(""));
                            if (params != null) {
                                this.objects.put(name, new ManifestParser(params));
                            }
                        }
                    }
                }
            }
            JSONArray trackingArray = this.json.optJSONArray(StringDecryptor.decrypt(""));
            if (trackingArray != null) {
                for (int i2 = 0; i2 < trackingArray.length(); i2++) {
                    this.urls.add(trackingArray.optString(i2));
                }
            }
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.extrasEnabled)) {
                JSONObject extrasObj = this.json.optJSONObject(StringDecryptor.decrypt(""));
                if (extrasObj != null) {
                    JSONArray listArray = extrasObj.optJSONArray(StringDecryptor.decrypt(""));
                    if (listArray != null) {
                        for (int i3 = 0; i3 < listArray.length(); i3++) {
                            // Elements are stored in their toString form, so nested objects become
                            // JSON text.
                            this.extras.add(listArray.get(i3).toString());
                        }
                    }
                }
            }
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledFlag)) {
                JSONObject enabledObj = this.json.optJSONObject(StringDecryptor.decrypt(""));
                if (enabledObj != null) {
                    this.enabled = enabledObj.optBoolean(StringDecryptor.decrypt(""), false);
                }
            }
        } catch (JSONException e) {
            // Fields set before the failure, including valid, keep their values.
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            String reportMessage = StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter4.create(sdk.appContext, sdk.config).report(e, reportMessage);
        }
    }

    /** Clears all parsed state when the stored config is older than its allowed lifetime. */
    public final boolean clearIfExpired() {
        boolean expired = false;
        long ttl;
        long now;
        if (TextUtils.isEmpty(this.jsonSource) || this.json == null) {
            return false;
        }
        ttl = ((Long) ParcelHolder.instance.parcelHelpers.get(Flags3.ttlSeconds)).longValue();
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ttlFromJson)).booleanValue() && !TextUtils.isEmpty(this.jsonSource)) {
            // With this flag on, a value in the JSON overrides the flag ttl, which remains the
            // default.
            ttl = this.json.optLong(StringDecryptor.decrypt(""), ((Long) ParcelHolder.instance.parcelHelpers.get(Flags3.ttlSeconds)).longValue());
        }
        now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // A negative ttl turns expiry off.
        if (ttl >= 0) {
            // Example: a timestamp of 1,000,000 ms and now at 1,125,000 ms give 125 s; a ttl of
            // 120 expires the config, while 125 does not. A timestamp in the future also counts as
            // expired.
            if (this.timestamp > now || TimeUnit.MILLISECONDS.toSeconds(now - this.timestamp) > ttl) {
                this.urls.clear();
                this.texts.clear();
                this.objects.clear();
                this.version = "";
                this.jsonSource = "";
                this.json = null;
                this.valid = false;
                this.extras.clear();
                this.enabled = false;
                expired = true;
            }
        }
        return expired;
    }
}
