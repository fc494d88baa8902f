/*
 * Builds an intent whose action UiHelper.appendDecodedAndBuild assembles from
 * DownloadConstants.LOWER_OPPO, carrying the file path and one int extra of 1.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class OppoLauncher extends BaseLauncher{

    public OppoLauncher(Context context, DownloadSetting setting, String path) {
        super(context, setting, path);
    }

    @Override
    public Intent CreateIntent() {
        Intent intent = new Intent(UiHelper.appendDecodedAndBuild(new StringBuilder(), DownloadConstants.LOWER_OPPO, ""));
        intent.putExtra(StringDecoder.decrypt(""), filePath);
        intent.putExtra(StringDecoder.decrypt(""), 1);
        // NEW_TASK allows starting from a non-activity Context and is needed for CLEAR_TASK to
        // work; NO_HISTORY drops the activity from the back stack after the user leaves.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
