/*
 * Receives download and install callbacks from the appdownloader layer and turns them into
 * ad-download reporting and bookkeeping. onDownloadStatus looks up the DownloadInfo by id through
 * Downloader, then the matching DownloadModel2 from DownloadModelManager, and dispatches on the
 * message id to start handling or to labeled events sent through EventReporter; unmatched ids do
 * nothing. A received package name updates the stored info and passes it to AdDownloadController.
 * Completion reports the status, then sends one of two events chosen by a per-download setting.
 * Availability and interception are delegated to AdDownloadController and the global interceptor.
 */
package com.ss.android.downloadlib.callback;

import app.listeners.StringDecryptor;

import android.content.Context;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.DownloadStatusReporter;
import com.ss.android.downloadlib.addownload.AdDownloadController;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.DownloadCompletionHelper;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * 下载进度、安装状态监听
 */
public class DownloadEventListener2 implements com.ss.android.socialbase.appdownloader.callback.InstallEventCallback {

    /**
     * The application context is taken in the constructor rather than the caller's context, and
     * the id-based callbacks return early if it is null.
     */
    private Context appContext;

    public DownloadEventListener2(Context context) {
        appContext = context.getApplicationContext();
    }

    //下载状态监听，根据监听包含的消息事件上报下载事件
    @Override
    public void onDownloadStatus(int downloadId, int messageId, String detailInfo, int installNotifyOpt, long apkHash) {
        if (appContext == null) {
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
        // A missing record or status 0 ends the call with nothing reported, and so does a download
        // with no registered model below.
        if (downloadInfo == null || downloadInfo.getStatus() == 0) {
            return;
        }
        DownloadModel2 model = DownloadModelManager.getInstance().getModel(downloadInfo);
        if (model == null) {
            return;
        }
        switch (messageId) {
            // Message 1 always runs start handling. Completion handling also runs only when the
            // download's MIME type equals the decrypted string, and it passes the model's URL, log
            // extra and extra along with the title, app name and target file path.
            case 1:
                AdDownloadManager.handleDownloadStart(downloadInfo,model);
                if(StringDecryptor.decrypt("").equals(downloadInfo.getMimeType())){
                    DownloadCompletionHelper.getInstance().handleComplete(downloadInfo, model.getDownloadUrl(), model.getLogExtra(), model.getExtra(), downloadInfo.getTitle(), model.getAppName(), downloadInfo.getTargetFilePath());
                }
                break;
            case 3:
                // Only message 3 attaches storage details, which fillStorageInfo writes into a
                // fresh JSONObject.
                JSONObject extra = AdDownloadManager.fillStorageInfo(new JSONObject(), downloadInfo);
                EventReporter.getInstance().sendLabeledEventWithExtra(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), extra, model);
                break;
            case 5:
                EventReporter.getInstance().sendLabeledEvent(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), model);
                break;
            case 6:
                EventReporter.getInstance().sendLabeledEvent(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), model);
                break;
            case 7:
                EventReporter.getInstance().sendLabeledEvent(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), model);
                break;
            default:
                break;

        }
    }

    @Override
    public void onPackageNameReceived(int downloadId, int versionCode, String appName, String packageName, String iconUrl) {
        if (appContext == null) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
        // The package name is written only when the download has status -3, and only then is the
        // controller notified; other states leave the info untouched.
        if (info != null && info.getStatus() == -3) {
            info.setPackageName(packageName);
            AdDownloadController.getInstance().handlePackageName(appContext, info);
        }
    }

    @Override
    public void onEvent(Context context, String packageName) {
        // Removal is keyed by package name alone.
        AdDownloadManager.getInstance().removeDownload(packageName);
    }

    @Override
    public void onDownloadCompleted(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        DownloadStatusReporter.getInstance().reportStatus(downloadInfo);
        // The setting is read per download id and defaults to 1, so with no setting the progress
        // event is sent and any other value sends an error event instead. Both carry a
        // BaseException with code 1012 and an empty message.
        if (DownloadSetting.obtain(downloadInfo.getId()).optInt(StringDecryptor.decrypt(""), 1) == 1) {
            EventReporter.getInstance().sendProgressEvent(downloadInfo, new BaseException(1012, ""));
        } else {
            EventReporter.getInstance().sendDownloadErrorEvent(downloadInfo, new BaseException(1012, ""));
        }
    }

    @Override
    public boolean isAvailable() {
        return AdDownloadController.getInstance().isReady();
    }

    @Override
    public boolean isInterceptEnabled(int id, boolean eventEnable) {
        // With no registered interceptor this returns false, and the id argument plays no part in
        // the decision.
        return AdDownloadGlobals.getInterceptor() != null && AdDownloadGlobals.getInterceptor().shouldIntercept(eventEnable);
    }

}
