/*
 * Turns a downloader notice that a Wi-Fi reservation has changed status into an analytics event.
 * It looks up the ad model for the DownloadInfo and attaches the reported code and status as
 * extras.
 */
package com.ss.android.downloadlib.addownload;

import app.listeners.StringDecryptor;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiReserveStatusListener implements IReserveWifiStatusListener {

    @Override
    public void onStatusChanged(DownloadInfo info, int status, int code) {
        // Whatever model the manager returns for this info is passed to the event as is.
        DownloadModel2 model = DownloadModelManager.getInstance().getModel(info);
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecryptor.decrypt(""), code);
            extra.putOpt(StringDecryptor.decrypt(""), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), extra, model);
    }
}
