/*
 * Builds an activity intent whose action and three extra keys are read from the download settings
 * and decoded through ValueExtractor with one shared extract key. The first extra carries the path
 * given at construction, and BaseLauncher.isAvailable uses the intent to test whether any activity
 * can handle it.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.environment.ValueExtractor;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class ActionLauncher extends BaseLauncher {
    public ActionLauncher(Context context, DownloadSetting setting, String path) {
        super(context, setting, path);
    }

    @Override
    public Intent CreateIntent() {
        // Read once and shared by all four ValueExtractor calls below.
        String extractKey = setting.optString(StringDecoder.decrypt(""));
        String key1 = ValueExtractor.extract(setting.optString(StringDecoder.decrypt("")), extractKey);
        String key2 = ValueExtractor.extract(setting.optString(StringDecoder.decrypt("")), extractKey);
        String key3 = ValueExtractor.extract(setting.optString(StringDecoder.decrypt("")), extractKey);
        String action = ValueExtractor.extract(setting.optString(StringDecoder.decrypt("")), extractKey);
        Intent intent = new Intent();
        intent.putExtra(key1, filePath);
        intent.putExtra(key2, StringDecoder.decrypt(""));
        intent.putExtra(key3, true);
        intent.setAction(action);
        // CLEAR_TASK takes effect only together with NEW_TASK, which also allows starting from a
        // non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
