/*
 * Builds an intent whose action and extra keys come from the download settings through
 * ValueExtractor, carrying the label and a name derived from the file name. Two settings are
 * key-value pairs split on a separator: one gives a string extra, the other an int extra whose
 * value is parsed from text. A missing or malformed pair makes CreateIntent return null.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.environment.ValueExtractor;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class KeyValueLauncher extends BaseLauncher {
    private String fileName;
    private String label;

    public KeyValueLauncher(Context context, DownloadSetting downloadSetting, String str, String str2, String str3) {
        super(context, downloadSetting, str);
        this.label = str2;
        this.fileName = str3;
    }

    @Override
    public Intent CreateIntent() {
        String extractKey = this.setting.optString(StringDecoder.decrypt(""));
        String action = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        String labelKey = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        String intExtra = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        // The pair must split into exactly two parts; the second part later goes through
        // Integer.parseInt, which throws for a non-number instead of returning null.
        if (TextUtils.isEmpty(intExtra) || intExtra.split(StringDecoder.decrypt("")).length != 2) {
            return null;
        }
        String[] split = intExtra.split(StringDecoder.decrypt(""));
        String nameKey = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        String stringExtra = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        if (TextUtils.isEmpty(stringExtra) || stringExtra.split(StringDecoder.decrypt("")).length != 2) {
            return null;
        }
        String[] split2 = stringExtra.split(StringDecoder.decrypt(""));
        JSONObject optJSONObject = this.setting.optJSONObject(StringDecoder.decrypt(""));
        String str = null;
        // When this JSON object is absent, str stays null and the name extra is put as null.
        if (optJSONObject != null) {
            String optString = optJSONObject.optString(StringDecoder.decrypt(""));
            // The template is used only when it contains the marker; when formatting fails or no
            // usable template exists, the plain file name is used.
            if (!TextUtils.isEmpty(optString) && optString.contains(StringDecoder.decrypt(""))) {
                try {
                    str = String.format(optString, new Object[]{this.fileName});
                } catch (Throwable unused) {
                }
            }
            if (str == null) {
                str = this.fileName;
            }
            // Keep only the last 255 characters
            if (str.length() > 255) {
                // A 300-character name becomes substring(45), keeping characters 45 to 299.
                str = str.substring(str.length() - 255);
            }
        }
        Intent intent = new Intent(action);
        intent.putExtra(split2[0], split2[1]);
        intent.putExtra(labelKey, this.label);
        intent.putExtra(nameKey, str);
        intent.putExtra(split[0], Integer.parseInt(split[1]));
        // The two flags are combined with a bitwise OR into one addFlags call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
