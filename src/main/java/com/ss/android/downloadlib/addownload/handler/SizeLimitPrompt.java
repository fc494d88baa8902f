/*
 * Shows a one-time dialog telling the user how much of a partly downloaded file remains, for files
 * no larger than a configured cap. tryShowPrompt checks a per-model shown flag, the ad setting and
 * the prompt permission, then finds the record by URL or key. It returns false on any skip, so the
 * caller may continue. When it shows the dialog, it stores a PromptDialogCallback in a static
 * field for the dialog side and then sets the shown flag on the model.
 */
package com.ss.android.downloadlib.addownload.handler;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.BytesCalculator;
import com.ss.android.downloadlib.addownload.resume.PromptDialogCallback;
import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class SizeLimitPrompt implements DownloadInterceptor {
    private static PromptDialogCallback sActiveCallback;

    private int getMaxSizeBytes(int downloadId) {
        // Cap in megabytes with a default of 100, giving 104857600 bytes; because the product is
        // computed in int, it holds only for settings up to 2047.
        return DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt(""), 100) * 1024 * 1024;
    }

    public static PromptDialogCallback getActiveCallback() {
        return sActiveCallback;
    }

    /**
     * Returns its argument; passing null clears the pending callback.
     */
    public static PromptDialogCallback setActiveCallback(PromptDialogCallback callback) {
        sActiveCallback = callback;
        return callback;
    }

    private boolean isPromptEnabled(AdInfo adInfo) {
        if (SettingUtils.getAdSettings(adInfo).optInt(StringDecryptor.decrypt(""), 0) != 1) {
            return false;
        } else if (!adInfo.isPromptAllowed()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean tryShowPrompt(final DownloadModel2 model, int scenario, final DownloadCallback callback) {
        if (model == null) {
            return false;
        }
        // Once a model has shown this dialog, this class does not prompt it again.
        if (model.isSizePromptShown()) {
            return false;
        }
        if (!isPromptEnabled(model)) {
            return false;
        }

        DownloadInfo info;
        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
            info = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo3(model.getDownloadUrl(), null, true);
        } else {
            info = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).queryDownloadInfo(model.getDownloadKey());
        }
        if (info == null) {
            return false;
        }

        long downloadedBytes = BytesCalculator.getDownloadedBytes(info.getId(), info.getCurBytes(), info.getTotalBytes());
        long totalBytes = info.getTotalBytes();
        // Requires at least one downloaded byte, unlike ChunkSizePrompt, which accepts zero.
        // Example: 20 MB of 60 MB with the default cap passes, while a 120 MB total does not.
        if (downloadedBytes <= 0 || totalBytes <= 0 || totalBytes > getMaxSizeBytes(model.getDownloadId())) {
            return false;
        }
        // Continue and cancel both clear the callback and send an event with two fixed fields;
        // only continue calls proceed.
        setActiveCallback(new PromptDialogCallback() {
            @Override
            public void onContinue() {
                setActiveCallback(null);
                JSONObject jo = new JSONObject();
                try {
                    jo.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    jo.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jo, model);
                callback.proceed(model);
            }

            @Override
            public void onCancel() {
                setActiveCallback(null);
                JSONObject jo = new JSONObject();
                try {
                    jo.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    jo.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jo, model);
            }
        });
        // Remaining bytes fill the dialog text: 60 MB minus 20 MB formats as 40 MB.
        String totalSize = IntentUtils.formatSize(totalBytes - downloadedBytes);
        String content = String.format(StringDecryptor.decrypt(""), totalSize);
        TTDelegateActivity.requestSizeLimitDialog(model, content, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // Set after the dialog request, so cancelling still counts as shown.
        model.setSizePromptShown(true);
        return true;
    }
}
