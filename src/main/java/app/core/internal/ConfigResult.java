package app.core.internal;

import android.text.TextUtils;

import app.listeners.StringTables;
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
        if (TextUtils.isEmpty(jsonSource)) {
            return;
        }
        try {
            this.json = new JSONObject(jsonSource);
            if ((Boolean) ParcelHolder.instance.reader.read(Flags3.configEnabled) && clearIfExpired()) {
                return;
            }
            if (this.json.optInt(StringTables.encrypted(""), -1) != 1) {
                this.valid = false;
                Logger3.warn(StringTables.encrypted(""));
                return;
            }
            this.valid = true;
            this.version = this.json.optString(StringTables.encrypted(""));
            JSONArray manifestsArray = this.json.optJSONArray(StringTables.encrypted(""));
            if (manifestsArray != null) {
                for (int i = 0; i < manifestsArray.length(); i++) {
                    JSONObject manifestObj = manifestsArray.getJSONObject(i);
                    String type = manifestObj.optString(StringTables.encrypted(""));
                    String name = manifestObj.optString(StringTables.encrypted(""));
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(name)) {
                        if (StringTables.encrypted("").equalsIgnoreCase(type)) {
                            this.texts.add(name);
                        } else if (StringTables.encrypted("").equalsIgnoreCase(type) || StringTables.encrypted("").equals(type)) {
                            JSONObject params = manifestObj.optJSONObject(StringTables.encrypted(""));
                            if (params != null) {
                                this.objects.put(name, new ManifestParser(params));
                            }
                        }
                    }
                }
            }
            JSONArray trackingArray = this.json.optJSONArray(StringTables.encrypted(""));
            if (trackingArray != null) {
                for (int i2 = 0; i2 < trackingArray.length(); i2++) {
                    this.urls.add(trackingArray.optString(i2));
                }
            }
            if ((Boolean) ParcelHolder.instance.reader.read(Flags3.extrasEnabled)) {
                JSONObject extrasObj = this.json.optJSONObject(StringTables.encrypted(""));
                if (extrasObj != null) {
                    JSONArray listArray = extrasObj.optJSONArray(StringTables.encrypted(""));
                    if (listArray != null) {
                        for (int i3 = 0; i3 < listArray.length(); i3++) {
                            this.extras.add(listArray.get(i3).toString());
                        }
                    }
                }
            }
            if ((Boolean) ParcelHolder.instance.reader.read(Flags3.enabledFlag)) {
                JSONObject enabledObj = this.json.optJSONObject(StringTables.encrypted(""));
                if (enabledObj != null) {
                    this.enabled = enabledObj.optBoolean(StringTables.encrypted(""), false);
                }
            }
        } catch (JSONException e) {
            Logger3.warnWithThrowable(StringTables.encrypted(""), e);
            String reportMessage = StringTables.encrypted("");
            ReporterParams sdk = AppContainer.services.sdk;
            ErrorReporter.obtain(sdk.context, sdk.info).report(e, reportMessage);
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
        ttl = ((Long) ParcelHolder.instance.reader.read(Flags3.ttlSeconds)).longValue();
        if (((Boolean) ParcelHolder.instance.reader.read(Flags3.ttlFromJson)).booleanValue() && !TextUtils.isEmpty(this.jsonSource)) {
            ttl = this.json.optLong(StringTables.encrypted(""), ((Long) ParcelHolder.instance.reader.read(Flags3.ttlSeconds)).longValue());
        }
        now = AppContainer.services.clock.read();
        if (ttl >= 0) {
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
