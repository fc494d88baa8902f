/*
 * Shows a progress dialog for any download with a known total. The dialog reports how much is done
 * and, once the download is past a configured percentage, also how much is left. tryShowPrompt
 * looks up the record by URL or key and derives percent and megabytes. It returns false only when
 * prompts are off, the record is missing or the sizes are invalid. It stores a
 * PromptDialogCallback and, when given, a wrapping DownloadAction in static fields the dialog
 * reads back; each path clears the callback, logs an event with the percent and megabytes, and
 * then acts.
 */
package com.ss.android.downloadlib.addownload.handler;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.BytesCalculator;
import com.ss.android.downloadlib.addownload.resume.DownloadAction;
import com.ss.android.downloadlib.addownload.resume.PromptDialogCallback;
import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressSizePrompt implements SizedPromptStrategy {
    private static PromptDialogCallback sActiveCallback;
    private static DownloadAction sListener;

    private int getProgressThreshold(int downloadId) {
        // Default 50; it chooses which message template is used, not whether the dialog appears.
        return DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt(""), 50);
    }

    public static PromptDialogCallback getActiveCallback() { return sActiveCallback; }

    public static PromptDialogCallback setActiveCallback(PromptDialogCallback callback) {
        sActiveCallback = callback;
        return callback;
    }

    /**
     * Same event shape as ChunkSizePrompt plus the percent; a JSONException prints a trace, and
     * the partly filled object is still sent.
     */
    private void logEvent(int percent, int currentProgressMb, int finalProgressMb, DownloadModel2 model, String content, String buttonText) {
        JSONObject jo = new JSONObject();
        try {
            jo.putOpt(StringDecryptor.decrypt(""), content);
            jo.putOpt(StringDecryptor.decrypt(""), buttonText);
            jo.putOpt(StringDecryptor.decrypt(""), percent);
            jo.putOpt(StringDecryptor.decrypt(""), currentProgressMb);
            jo.putOpt(StringDecryptor.decrypt(""), finalProgressMb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jo, model);
    }

    /**
     * Static, so the most recent prompt that received a non-null action supplies the listener for
     * all downloads.
     */
    public static void setListener(DownloadAction listener) { sListener = listener; }

    public static DownloadAction getListener() {
        return sListener;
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
    public boolean tryShowPrompt(final DownloadModel2 model, int scenario, final DownloadCallback callback, final DownloadAction action) {
        if (model == null) {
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
        long currentBytes = info.getCurBytes();
        long totalBytes = info.getTotalBytes();
        // Zero downloaded bytes passes, unlike PercentPrompt, so a download that has not started
        // still gets the dialog.
        if (currentBytes < 0 || totalBytes <= 0) {
            return false;
        }
        // Example: 10 MB of 40 MB gives 1000 / 40 = 25 before the BytesCalculator adjustment, and
        // downloadedMb is 10; with the default threshold this picks the shorter single-value
        // message.
        final int percent = BytesCalculator.calculateProgressPercent(info.getId(), (int) (currentBytes * 100 / totalBytes));
        final int downloadedMb = (int) (currentBytes / 1048576);
        // Captured as final, so the callbacks log the same percent that chose the message.
        final boolean hasThresholdText = percent > getProgressThreshold(model.getDownloadId());
        setActiveCallback(new PromptDialogCallback() {
            @Override
            public void onContinue() {
                setActiveCallback(null);
                logEvent(percent, downloadedMb, downloadedMb, model, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                callback.proceed(model);
            }

            @Override
            public void onCancel() {
                setActiveCallback(null);
                logEvent(percent, downloadedMb, downloadedMb, model, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        });
        // The shown downloaded size goes through BytesCalculator with the model's download id. The
        // percent and megabytes above use raw getCurBytes and the record's id instead.
        final String downloadedSize = IntentUtils.formatSize(BytesCalculator.getDownloadedBytes(model.getDownloadId(), currentBytes, totalBytes));
        String content;
        if (hasThresholdText) {
            // Remaining size subtracts raw current bytes: 40 MB total with 25 MB done gives 15 MB.
            String totalSize = IntentUtils.formatSize(totalBytes - currentBytes);
            content = String.format(StringDecryptor.decrypt(""), downloadedSize, totalSize);
        } else {
            content = String.format(StringDecryptor.decrypt(""), downloadedSize);
        }
        // A null action leaves any earlier static listener in place.
        if (action != null) {
            setListener(new DownloadAction() {
                @Override
                public void execute() {
                    setActiveCallback(null);
                    logEvent(percent, downloadedMb, downloadedMb, model, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    action.execute();
                }
            });
        }
        // Once this point is reached the method returns true, so the dispatcher stops here.
        TTDelegateActivity.requestProgressSizeDialog(model, content, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return true;
    }
}
