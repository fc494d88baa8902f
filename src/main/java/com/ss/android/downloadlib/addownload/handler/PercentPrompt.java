/*
 * Shows a one-time dialog when a download that is already past a configured percentage is
 * requested, letting the user continue or cancel. tryShowPrompt reads the record by URL or key and
 * computes percent done through BytesCalculator. It returns false on every skip, so the caller
 * keeps going. When it shows the dialog, it stores a PromptDialogCallback in a static field for
 * the dialog to fetch and flags the model so this prompt is not shown again for it.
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
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class PercentPrompt implements DownloadInterceptor {

    private static PromptDialogCallback sActiveCallback;

    private int getProgressThreshold(int downloadId) {
        // Threshold in whole percent, default 50; the dialog needs a percent strictly above it.
        return DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt(""), 50);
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
        // Checked first, so a model that already showed this dialog never reaches the lookups; the
        // flag is set only after a dialog request.
        if (model.isPercentPromptShown()) {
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

        long downloadedBytes = info.getCurBytes();
        long totalBytes = info.getTotalBytes();
        // Unlike the size-based prompts, zero downloaded bytes skips the prompt, which also rules
        // out a 0 percent result.
        if (downloadedBytes <= 0 || totalBytes <= 0) {
            return false;
        }

        // The raw percent is computed in long and then cast: 30 MB of 40 MB gives 3000 / 40 = 75,
        // which is then passed through BytesCalculator with the record id. Against the default 50,
        // a result of 75 shows the dialog, while exactly 50 does not.
        int percent = BytesCalculator.calculateProgressPercent(info.getId(), (int) (downloadedBytes * 100 / totalBytes));
        if (percent <= getProgressThreshold(model.getDownloadId())) {
            return false;
        }
        // Continue and cancel each clear the stored callback and send an event with two fixed
        // fields; only continue calls proceed, and cancel leaves the download as it is.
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
        // The adjusted percent is the only value placed into the dialog text.
        String content = String.format(StringDecryptor.decrypt(""), percent);
        TTDelegateActivity.requestPercentDialog(model, content, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // Set after the dialog request, so a cancelled dialog still stops this prompt from
        // returning true again for the same model.
        model.setPercentPromptShown(true);
        return true;
    }
}
