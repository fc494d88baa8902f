/*
 * Holds one download's id, model timestamp, extra long value, package name, title, extra text,
 * file path and update time, and converts it to and from a JSONObject so a list of records can be
 * stored and reloaded. Each field is read or written under a key produced by StringDecryptor.
 */
package com.ss.android.downloadlib.addownload.model;

import app.listeners.StringDecryptor;

import com.ss.android.downloadlib.analytics.IntentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadRecord {
    public long downloadId;
    public long timestamp;
    public long extraValue;
    public String packageName;
    public String title;
    public String extraInfo;
    public String targetPath;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads; the seven-argument
     * constructor leaves it at 0.
     */
    public volatile long updateTime;

    public DownloadRecord() {
    }

    public DownloadRecord(long downloadId, long timestamp, long extraValue, String packageName, String title, String extraInfo, String targetPath) {
        this.downloadId = downloadId;
        this.timestamp = timestamp;
        this.extraValue = extraValue;
        this.packageName = packageName;
        this.title = title;
        this.extraInfo = extraInfo;
        this.targetPath = targetPath;
    }

    /**
     * Returns null for a null object or when any read throws, discarding the fields already read.
     * Long fields go through IntentUtils.optLong and string fields through optString, so a missing
     * string key gives an empty string rather than null.
     */
    public static DownloadRecord fromJson(JSONObject downloadRecord) {
        if (downloadRecord == null) {
            return null;
        }
        DownloadRecord record = new DownloadRecord();
        try {
            record.downloadId = IntentUtils.optLong(downloadRecord, StringDecryptor.decrypt(""));
            record.timestamp = IntentUtils.optLong(downloadRecord, StringDecryptor.decrypt(""));
            record.extraValue = IntentUtils.optLong(downloadRecord, StringDecryptor.decrypt(""));
            record.packageName = downloadRecord.optString(StringDecryptor.decrypt(""));
            record.title = downloadRecord.optString(StringDecryptor.decrypt(""));
            record.extraInfo = downloadRecord.optString(StringDecryptor.decrypt(""));
            record.targetPath = downloadRecord.optString(StringDecryptor.decrypt(""));
            record.updateTime = IntentUtils.optLong(downloadRecord, StringDecryptor.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return record;
    }

    /**
     * Always returns an object; if a put throws JSONException, the fields put before it stay and
     * the remaining ones are left out.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), downloadId);
            jsonObject.put(StringDecryptor.decrypt(""), timestamp);
            jsonObject.put(StringDecryptor.decrypt(""), extraValue);
            jsonObject.put(StringDecryptor.decrypt(""), packageName);
            jsonObject.put(StringDecryptor.decrypt(""), title);
            jsonObject.put(StringDecryptor.decrypt(""), extraInfo);
            jsonObject.put(StringDecryptor.decrypt(""), targetPath);
            jsonObject.put(StringDecryptor.decrypt(""), updateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
