/*
 * Swallows a download request when the model was shown within a short window, and logs an event
 * instead. The check runs only when a per-download setting equals 1, and returning true makes the
 * dispatcher stop without proceeding.
 */
package com.ss.android.downloadlib.addownload.handler;

import app.listeners.StringDecryptor;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentShowChecker implements DownloadInterceptor {

    private long getWindowMillis(int downloadId) {
        // Default window of 300, compared directly against a millisecond difference from
        // System.currentTimeMillis.
        return DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt(""), 300);
    }

    private boolean isRecentCheckEnabled(int downloadId) {
        return DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt(""), 0) == 1;
    }

    @Override
    public boolean tryShowPrompt(DownloadModel2 model, int scenario, DownloadCallback callback) {
        if (model == null) {
            return false;
        }

        if (!isRecentCheckEnabled(model.getDownloadId())) {
            return false;
        }

        long lastShowTime = model.getLastShowTime();
        // Example: shown 200 ms ago with the default window gives 200 <= 300, so the request is
        // swallowed; a lastShowTime of 0 gives a huge difference, so it returns false.
        boolean isWithinShowInterval = System.currentTimeMillis() - lastShowTime <= getWindowMillis(model.getDownloadId());
        if (isWithinShowInterval) {
            JSONObject jo = new JSONObject();
            try {
                jo.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jo, model);
            // True here means the request was consumed; no dialog is shown.
            return true;
        }
        return false;
    }
}
