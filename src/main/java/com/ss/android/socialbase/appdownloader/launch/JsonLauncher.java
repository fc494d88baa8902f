/*
 * Builds an intent entirely from a JSON config: action, optional category, flags, an optional data
 * URI templated with the file path, an optional extra holding the path, and typed extras.
 * CreateIntent reads every field first, returns null when there is no action, and passes two
 * nested objects to applyExtras, one holding values and one naming each value's type.
 * putTypedExtra then maps each type name to the matching Intent.putExtra overload.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonLauncher extends BaseLauncher {
    /**
     * CreateIntent reads this object without a null check.
     */
    private final JSONObject intentConfig;
    public JsonLauncher(Context context, DownloadSetting downloadSetting, String str, JSONObject jSONObject) {
        super(context, downloadSetting, str);
        this.intentConfig = jSONObject;
    }

    /**
     * Runs only when the intent and both objects are present and both objects have the same number
     * of keys; for each key of the value object, the type name is read under the same key in the
     * type object. Equal counts do not require equal key sets, so a key missing from the type
     * object gets optString's empty default.
     */
    private static void applyExtras(@NonNull Intent CreateIntent, JSONObject jSONObject, JSONObject jSONObject2) {
        if (jSONObject != null && jSONObject2 != null && jSONObject.length() == jSONObject2.length() && CreateIntent != null) {
            Iterator<String> it = jSONObject.keys();
            if (it != null) {
                while (it.hasNext()) {
                    String next = it.next();
                    String optString = jSONObject2.optString(next);
                    if (optString != null) {
                        putTypedExtra(jSONObject, next, optString, CreateIntent);
                    }
                }
            }
        }
    }

    // Puts the value under str with the type named by str2
    private static void putTypedExtra(JSONObject jSONObject, String str, String str2, Intent intent) {
        char c2;
        // The hash narrows the type name to one case and equals confirms it; an unknown name, or a
        // different string with the same hash, leaves 65535 and no extra is added.
        switch (str2.hashCode()) {
            case -1325958191:
                if (str2.equals(StringDecoder.decrypt(""))) {
                    c2 = 3;
                    break;
                }
                c2 = 65535;
                break;
            case -891985903:
                if (str2.equals(StringDecoder.decrypt(""))) {
                    c2 = 4;
                    break;
                }
                c2 = 65535;
                break;
            case 104431:
                if (str2.equals(StringDecoder.decrypt(""))) {
                    c2 = 0;
                    break;
                }
                c2 = 65535;
                break;
            case 3327612:
                if (str2.equals(StringDecoder.decrypt(""))) {
                    c2 = 2;
                    break;
                }
                c2 = 65535;
                break;
            case 64711720:
                if (str2.equals(StringDecoder.decrypt(""))) {
                    c2 = 1;
                    break;
                }
                c2 = 65535;
                break;
            default:
                c2 = 65535;
                break;
        }
        // Codes 0 to 4 select int, boolean, long, double and String; each opt reader returns its
        // default (0, false, 0, NaN or an empty string) for a missing or unconvertible value, so
        // an extra is still added.
        if (c2 == 0) {
            intent.putExtra(str, jSONObject.optInt(str));
        } else if (c2 == 1) {
            intent.putExtra(str, jSONObject.optBoolean(str));
        } else if (c2 == 2) {
            intent.putExtra(str, jSONObject.optLong(str));
        } else if (c2 == 3) {
            intent.putExtra(str, jSONObject.optDouble(str));
        } else if (c2 == 4) {
            intent.putExtra(str, jSONObject.optString(str));
        }
    }

    @Override
    public Intent CreateIntent() {
        String optString = this.intentConfig.optString(StringDecoder.decrypt(""));
        String optString2 = this.intentConfig.optString(StringDecoder.decrypt(""));
        // When the config has no flags value, this fixed default is used.
        int optInt = this.intentConfig.optInt(StringDecoder.decrypt(""), 1342210048);
        String optString3 = this.intentConfig.optString(StringDecoder.decrypt(""));
        String optString4 = this.intentConfig.optString(StringDecoder.decrypt(""));
        JSONObject optJSONObject = this.intentConfig.optJSONObject(StringDecoder.decrypt(""));
        JSONObject optJSONObject2 = this.intentConfig.optJSONObject(StringDecoder.decrypt(""));
        // Without an action nothing is built, and isAvailable reports false for the null intent.
        if (TextUtils.isEmpty(optString)) {
            return null;
        }
        Intent intent = new Intent(optString);
        if (!TextUtils.isEmpty(optString2)) {
            intent.addCategory(optString2);
        }
        if (!TextUtils.isEmpty(optString4)) {
            try {
                intent.setData(Uri.parse(String.format(optString4, new Object[]{this.filePath})));
            } catch (Throwable unused) {
            }
        }
        // setFlags replaces every flag with the configured value instead of adding to it.
        intent.setFlags(optInt);
        if (!TextUtils.isEmpty(optString3)) {
            intent.putExtra(optString3, this.filePath);
        }
        applyExtras(intent, optJSONObject, optJSONObject2);
        return intent;
    }
}
