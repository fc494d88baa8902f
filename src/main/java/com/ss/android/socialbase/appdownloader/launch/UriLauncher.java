/*
 * Builds an intent whose action and data URI come from the download settings through
 * ValueExtractor. Two settings are key-value pairs split on a separator, and together with the
 * file path under a third key they form a query that buildQueryString appends to a configured URI
 * prefix. A missing or malformed pair makes CreateIntent return null.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.environment.ValueExtractor;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UriLauncher extends BaseLauncher {
    public UriLauncher(Context context, DownloadSetting downloadSetting, String str) {
        super(context, downloadSetting, str);
    }

    /**
     * Joins each entry as key, separator, URL-encoded value and terminator, then trims one
     * trailing character if the result ends with the terminator; a null or empty map gives an
     * empty string. URLEncoder turns spaces into '+', and entries follow the map's iteration
     * order, which a HashMap leaves unspecified.
     */
    public static String buildQueryString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry next : map.entrySet()) {
            stringBuffer.append((String) next.getKey());
            stringBuffer.append(StringDecoder.decrypt(""));
            stringBuffer.append(URLEncoder.encode((String) next.getValue()));
            stringBuffer.append(StringDecoder.decrypt(""));
        }
        String stringBuffer2 = stringBuffer.toString();
        if (stringBuffer2.endsWith(StringDecoder.decrypt(""))) {
            return stringBuffer2.substring(0, stringBuffer2.length() - 1);
        }
        return stringBuffer2;
    }

    @Override
    public Intent CreateIntent() {
        String extractKey = this.setting.optString(StringDecoder.decrypt(""));
        String firstPair = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        // Each pair must split into exactly two parts before the other settings are read.
        if (TextUtils.isEmpty(firstPair) || firstPair.split(StringDecoder.decrypt("")).length != 2) {
            return null;
        }
        String secondPair = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        if (TextUtils.isEmpty(secondPair) || secondPair.split(StringDecoder.decrypt("")).length != 2) {
            return null;
        }
        String[] split = firstPair.split(StringDecoder.decrypt(""));
        String[] split2 = secondPair.split(StringDecoder.decrypt(""));
        String pathKey = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        String uriPrefix = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        String action = ValueExtractor.extract(this.setting.optString(StringDecoder.decrypt("")), extractKey);
        // A HashMap keeps one value per key, so equal keys overwrite each other; the path goes in
        // last and replaces either pair that shares its key.
        HashMap hashMap = new HashMap();
        hashMap.put(split[0], split[1]);
        hashMap.put(split2[0], split2[1]);
        hashMap.put(pathKey, this.filePath);
        Intent intent = new Intent();
        intent.setAction(action);
        // The query follows the prefix directly with nothing inserted between them, so any '?'
        // must come from the prefix.
        intent.setData(Uri.parse(UiHelper.newBuilderWithString(uriPrefix).append(buildQueryString(hashMap)).toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
