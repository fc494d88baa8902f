/*
 * Decides whether to show a dialog asking the user to install a downloaded package that is not yet
 * installed, and remembers which package that dialog is for. Records are loaded from a RecordStore
 * into mRecords once and rewritten by updateRecord; tryShowPrompt, gated by settings and mHandled,
 * finds the newest qualifying download with findLatestDownload and hands it or a stored record to
 * handleRecord through showForDownload. handleRecord clears the records, shows the dialog, sets
 * mHandled so later prompts return false, resets the service's last reset time and removes the
 * stored records. pendingPackageName is set when the dialog is shown and reset by
 * clearPendingPackage from the dialog's negative and cancel actions.
 */
package com.ss.android.downloadlib.addownload.resume;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.model.dialog.ApiDialogBuilder;
import com.ss.android.download.api.model.dialog.ApiDialogListener;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadRecord;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class AppOpenManager {

    private static final String logTag = "";
    private static AppOpenManager sInstance;
    /**
     * A copy-on-write list, so the backward iteration in showForDownload works on a snapshot that
     * updateRecord or clear cannot disturb.
     */
    private @NonNull CopyOnWriteArrayList<DownloadRecord> mRecords;
    private RecordStore mStore;
    /**
     * Set by handleRecord and not reset anywhere in this class, so after one prompt tryShowPrompt
     * returns false for the life of the instance.
     */
    private boolean mHandled = false;

    /**
     * Package of the record whose dialog was shown last; null before any dialog and "" after
     * clearPendingPackage.
     */
    private String pendingPackageName;

    private AppOpenManager() {
        mStore = new RecordStore();
        mRecords = mStore.load(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    public static AppOpenManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppOpenManager();
        }
        return sInstance;
    }

    private void showInstallDialog(final Context context, final DownloadRecord downloadRecord, final Callback callback, boolean optOut) {
        // The record's timestamp field holds the model id given to updateRecord; with no model, a
        // warning is reported, no dialog appears and pendingPackageName is left as it was.
        final DownloadModel2 item = DownloadModelManager.getInstance().findModel(downloadRecord.timestamp);
        if (item == null) {
            ErrorReporter.getInstance().reportWarning(
                    StringDecryptor.decrypt(""));
            return;
        }
        AdDownloadGlobals
                .getDialogManager()
                .showDialog(
                        new ApiDialogBuilder(context)
                                .setTitle(StringDecryptor.decrypt(optOut ? "" : ""))
                                .setMessage(String.format(
                                        StringDecryptor.decrypt(""),
                                        TextUtils.isEmpty(downloadRecord.title) ? StringDecryptor.decrypt("") : downloadRecord.title))
                                .setPositiveText(StringDecryptor.decrypt(""))
                                .setNegativeText(optOut ? StringDecryptor.decrypt("")
                                        : String.format(StringDecryptor.decrypt(""), context.getResources()
                                        .getString(context.getApplicationContext().getApplicationInfo().labelRes)))
                                .setCancelable(false)
                                .setIcon(IntentUtils.getFileIcon(context, downloadRecord.targetPath))
                                .setListener(
                                        new ApiDialogListener() {
                                            // Sends an event, cancels the notification whose id is
                                            // downloadId narrowed to int, and dismisses without
                                            // touching pendingPackageName or the callback.
                                            @Override
                                            public void onPositive(DialogInterface dialog) {
                                                EventReporter.getInstance()
                                                        .sendAdEvent(StringDecryptor.decrypt(""), item);
                                                AppDownloadConfig.cancelNotification(context, (int) downloadRecord.downloadId);
                                                dialog.dismiss();
                                            }

                                            // The only action that runs the callback;
                                            // clearPendingPackage("") always resets the pending
                                            // name because an empty argument skips the mismatch
                                            // check.
                                            @Override
                                            public void onNegative(DialogInterface dialog) {
                                                EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), item);
                                                if (callback != null) {
                                                    callback.run();
                                                }
                                                clearPendingPackage("");
                                                dialog.dismiss();
                                            }

                                            // Resets the pending name only; no event is sent and
                                            // the callback is not run.
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                clearPendingPackage("");
                                            }
                                        })
                                .setStyle(1)
                                .build()
                );
        // Done after the dialog is requested, so the pending package is set only when a model was
        // found.
        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), item);
        pendingPackageName = downloadRecord.packageName;
    }

    /**
     * Returns true only when some record was passed to handleRecord; an exception anywhere returns
     * the value reached so far.
     */
    private boolean showForDownload(Activity activity, DownloadInfo downloadInfo, boolean openByLauncher, Callback callback) {
        boolean valid = false;
        try {
            if (downloadInfo != null || !mRecords.isEmpty()) {
                if (activity != null && !activity.isFinishing()) {
                    // With no stored records, a record is built from the download itself with
                    // timestamp 0 and extra value 0.
                    if (downloadInfo != null && mRecords.isEmpty()) {
                        handleRecord(activity, new DownloadRecord(downloadInfo.getId(), 0, 0, downloadInfo.getPackageName(), downloadInfo.getTitle(), null, downloadInfo.getTargetFilePath()), openByLauncher, callback);
                        valid = true;
                    } else {
                        // With no download, downloadTime stays 0 and any stored record whose file
                        // exists passes the date test below.
                        long downloadTime = 0;
                        if (downloadInfo != null) {
                            downloadTime = new File(downloadInfo.getTargetFilePath()).lastModified();
                        }
                        // Newest records first; show the first one whose app is still not installed
                        ListIterator<DownloadRecord> iterator = mRecords.listIterator(mRecords.size());
                        while (iterator.hasPrevious()) {
                            DownloadRecord downloadRecord = iterator.previous();
                            if (downloadRecord != null && !IntentUtils.isAppInstalled(AdDownloadGlobals.getAppContext(), downloadRecord.packageName) && IntentUtils.fileExists(downloadRecord.targetPath)) {
                                // The newer file wins, e.g. a stored record's file modified at
                                // 1000 and the download's at 2000 shows the download; because
                                // downloadTime is 0 without a download, the else branch runs only
                                // when downloadInfo is non-null.
                                if (new File(downloadRecord.targetPath).lastModified() >= downloadTime) {
                                    handleRecord(activity, downloadRecord, openByLauncher, callback);
                                } else {
                                    handleRecord(activity, new DownloadRecord(downloadInfo.getId(), 0, 0, downloadInfo.getPackageName(), downloadInfo.getTitle(), null, downloadInfo.getTargetFilePath()), openByLauncher, callback);
                                }
                                valid = true;
                                break;
                            }
                        }
                        // Logged only on this path, not when the record is built from the download
                        // alone.
                        DownloadLogger.log(logTag, StringDecryptor.decrypt("") + valid, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Returns null when the setting is 0 or absent; otherwise picks, among successful downloads of
     * the given mime type, the one not installed, with an existing file modified at or after
     * lastResetTime and with the key present in its extra JSON, whose file is newest.
     */
    public DownloadInfo findLatestDownload(Context context) {
        DownloadInfo maxDownloadInfo = null;
        try {
            long lastResetTime = AppDownloadService.getInstance(context).getLastResetTime();
            if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 0) == 0) {
                return null;
            }
            List<DownloadInfo> downloadInfos = Downloader.getInstance(context).getSuccessedDownloadInfosWithMimeType(StringDecryptor.decrypt(""));
            if (downloadInfos == null || downloadInfos.isEmpty()) {
                return null;
            }
            long max = 0;
            for (DownloadInfo downloadInfo : downloadInfos) {
                if (downloadInfo != null && !IntentUtils.isAppInstalled(context, downloadInfo.getPackageName()) && IntentUtils.fileExists(downloadInfo.getTargetFilePath())) {
                    long lastModified = new File(downloadInfo.getTargetFilePath()).lastModified();
                    if (lastModified >= lastResetTime && downloadInfo.getExtra() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(downloadInfo.getExtra());
                            boolean useOneStepFinish = jsonObject.has(StringDecryptor.decrypt(""));
                            if (!useOneStepFinish) {
                                continue;
                            }
                            // max == 0 takes the first candidate; the strict comparison keeps the
                            // earlier download on equal times.
                            if (max == 0 || lastModified > max) {
                                max = lastModified;
                                maxDownloadInfo = downloadInfo;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxDownloadInfo;
    }

    /**
     * Matches on timestamp equal to modelId and replaces the first match in place, else appends,
     * so new records sit at the tail that showForDownload reads first; the whole list is then
     * saved.
     */
    public void updateRecord(long downloadId, long modelId, long topAppId, String packageName, String title, String picUrl, String path) {
        boolean done = false;
        for (int i = 0; i < mRecords.size(); i++) {
            DownloadRecord downloadRecord = mRecords.get(i);
            if (downloadRecord != null && downloadRecord.timestamp == modelId) {
                mRecords.set(i, new DownloadRecord(downloadId, modelId, topAppId, packageName, title, picUrl, path));
                done = true;
                break;
            }
        }
        if (!done) {
            mRecords.add(new DownloadRecord(downloadId, modelId, topAppId, packageName, title, picUrl, path));
        }
        mStore.save(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), mRecords);
    }

    public void handleRecord(Context context, DownloadRecord downloadRecord, boolean openByLauncher, Callback callback) {
        // Cleared before the dialog, but the record passed in is still used; mHandled is set even
        // when showInstallDialog returns early for a missing model.
        mRecords.clear();
        showInstallDialog(context, downloadRecord, callback, openByLauncher);
        mHandled = true;
        AppDownloadService.getInstance(context).resetLastResetTime();
        mStore.remove(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        DownloadLogger.log(logTag, StringDecryptor.decrypt(""), null);
    }

    public void launchDelegateActivity(DownloadModel2 downloadModel) {
        // Runs only when the setting is exactly 1; setDialogShown(true) comes before the request,
        // so a second call for the same model returns early.
        if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 0) != 1) {
            return;
        }
        // Also skipped on API level 34 and above.
        if (downloadModel.isDialogShown() || !downloadModel.isPromptEnabled() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        }
        downloadModel.setDialogShown(true);
        TTDelegateActivity.requestResumeDialog(downloadModel);
    }

    /**
     * A setting of 1 disables the prompt; optInt without a default returns 0 when the key is
     * absent. A null from findLatestDownload still lets stored records be shown.
     */
    @MainThread
    public boolean tryShowPrompt(Activity activity, boolean openByLauncher, Callback callback) {
        if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt("")) == 1) {
            return false;
        }
        if (mHandled) {
            return false;
        }
        return showForDownload(activity, findLatestDownload(activity), openByLauncher, callback);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so before any dialog a null argument matches.
     */
    public boolean isPendingPackage(String packageName) {
        return TextUtils.equals(pendingPackageName, packageName);
    }

    /**
     * A null or empty argument always clears; otherwise only a name equal to the pending one
     * clears it, e.g. pending "a" and argument "b" leaves "a".
     */
    public void clearPendingPackage(String packageName) {
        if (!TextUtils.isEmpty(packageName) && !TextUtils.equals(pendingPackageName, packageName)) {
            return;
        }
        pendingPackageName = "";
    }

    /**
     * Run only from the dialog's negative action, before the pending package is cleared.
     */
    public interface Callback {
        void run();
    }
}
