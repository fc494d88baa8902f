/*
 * Small static helpers over org.json objects and strings: lenient long parsing, picking the first
 * non-empty string, key-by-key merging of JSON objects, and a check of a DownloadSetting option
 * against a fixed value.
 */
package com.ss.android.download.api.util;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON and string helpers.
 */
public class JsonParamUtils {

    /**
     * Reads the value as a string and parses it, so "42" or 42 both give 42, while a missing key,
     * a null object or text like "4.2" gives 0.
     */
    public static long optLong(JSONObject data, final String key) {
        if (data == null) {
            return 0;
        }
        long value = 0;
        try {
            value = Long.valueOf(data.optString(key)).longValue();
        } catch (NumberFormatException e) {
        }
        return value;
    }

    /**
     * Example: ("", null, "a") returns "a"; if no value qualifies, or none are passed, the result
     * is "".
     */
    public static String firstNonEmpty(final String... values) {
        for (final String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @NonNull
    public static JSONObject copyOf(final JSONObject jsonObject) {
        return mergeInto(jsonObject, new JSONObject());
    }

    /**
     * Copies every key of the first object into the second, overwriting same-named keys, and
     * returns the second; if either is null the second is returned untouched.
     */
    public static JSONObject mergeInto(final JSONObject jsonObject, final JSONObject jsonObject2) {
        if (jsonObject == null || jsonObject2 == null) {
            return jsonObject2;
        }
        try {
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                jsonObject2.put(key, jsonObject.get(key));
            }
            return jsonObject2;
        } catch (final JSONException ex) {
            ex.printStackTrace();
            return jsonObject2;
        }
    }

    @NonNull
    public static JSONObject mergeAll(final JSONObject... array) {
        final JSONObject jsonObject = new JSONObject();
        if (array != null && array.length != 0) {
            for (final JSONObject jsonObject2 : array) {
                if (jsonObject2 != null) {
                    mergeInto(jsonObject2, jsonObject);
                }
            }
        }
        return jsonObject;
    }

    /**
     * True only for a non-null setting whose option, defaulting to 1, equals 1, and only when
     * anObject equals a fixed string.
     */
    public static boolean matchesSetting(final DownloadSetting downloadSetting, final String anObject) {
        return downloadSetting != null && downloadSetting.optInt(StringDecryptor.decrypt(""), 1) == 1 && StringDecryptor.decrypt("").equals(anObject);
    }
}
