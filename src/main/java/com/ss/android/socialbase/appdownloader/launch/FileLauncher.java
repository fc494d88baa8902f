/*
 * Builds a fixed-action intent carrying the file path and one true boolean extra.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class FileLauncher extends BaseLauncher{


    public FileLauncher(Context context, DownloadSetting setting, String path) {
        super(context, setting, path);
    }

    @Override
    public Intent CreateIntent() {
        Intent intent = new Intent(StringDecoder.decrypt(""));
        intent.putExtra(StringDecoder.decrypt(""), filePath);
        intent.putExtra(StringDecoder.decrypt(""), true);
        // CLEAR_TASK works only with NEW_TASK; NO_HISTORY drops the started activity from the back
        // stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
