/*
 * Thin helpers that send compliance ad events through EventReporter, either for a DownloadTaskInfo
 * passed in or for one looked up by id in DownloadModelManager. Status events carry the status
 * under a single key in an extra object. Referrer events instead write the value onto the task's
 * event config before sending.
 */
package com.ss.android.downloadlib.addownload.compliance;

import app.listeners.StringDecryptor;

import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.event.EventReporter;

import org.json.JSONObject;

/**
 * 合规事件
 */
public class ComplianceEvents {

    /**
     * 上报合规状态
     */
    public static void reportStatus(int status, long id) {
        JSONObject json = new JSONObject();
        try {
            // A failure to add the status is only printed; the event is still sent, possibly with
            // an empty extra.
            json.putOpt(StringDecryptor.decrypt(""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), json,
                DownloadModelManager.getInstance().getTaskInfo(id));
    }

    public static void reportStatus(int status, DownloadTaskInfo task) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecryptor.decrypt(""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), json,
                task);
    }

    public static void reportReferrer(String genre, long id) {
        DownloadTaskInfo task = DownloadModelManager.getInstance().getTaskInfo(id);
        // Invalid tasks get nothing. For the rest, the refer is set on the task's eventConfig
        // before the event is sent.
        if (task.isInvalid()) {
            return;
        }
        task.eventConfig.setRefer(genre);
        EventReporter.getInstance().sendAdEvent(
                StringDecryptor.decrypt(""), task);
    }

    /**
     * 上报指定事件
     */
    public static void sendEvent(String genre, DownloadTaskInfo task) {
        EventReporter.getInstance().sendAdEvent(genre, task);
    }

    public static void sendEvent(String genre, JSONObject extra, long id) {
        EventReporter.getInstance().sendAdEventWithExtra(
                genre, extra, DownloadModelManager.getInstance().getTaskInfo(id));
    }

    public static void sendEvent(String genre, long id) {
        // Delegates with a null extra object.
        sendEvent(genre, null, id);
    }
}
