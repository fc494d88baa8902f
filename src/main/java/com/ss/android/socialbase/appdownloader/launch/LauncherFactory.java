/*
 * Picks a launcher by comparing a type string with fixed names, in two ways. createLauncher builds
 * one for a finished download, taking paths from DownloadInfo and settings from
 * DownloadSetting.obtain, and returns null when inputs are missing or no name matches. canLaunch
 * builds one for the download directory, also gated on RomUtils checks, and reports whether its
 * intent resolves to an activity. In both methods the first matching branch wins.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import org.json.JSONObject;

public class LauncherFactory {

    /**
     * Returns null if the info, context or config is null, if the save path or type is empty, or
     * if no branch matches; only the JSON branch reads the config, yet every type needs it
     * non-null.
     */
    public static BaseLauncher createLauncher(Context context, String str, JSONObject jSONObject, DownloadInfo downloadInfo) {
        BaseLauncher baseLauncher = null;
        if (downloadInfo != null && context != null && jSONObject != null) {
            String savePath = downloadInfo.getSavePath();
            if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(str)) {
                File file = new File(savePath);
                DownloadSetting obtain = DownloadSetting.obtain(downloadInfo);
                if (str.equals(StringDecoder.decrypt(""))) {
                    // Only this branch uses the target file path; the branches below use the
                    // absolute form of the save path.
                    baseLauncher = new PlainLauncher(context, obtain, downloadInfo.getTargetFilePath());
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    baseLauncher = new FileLauncher(context, obtain, file.getAbsolutePath());
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    baseLauncher = new ActionLauncher(context, obtain, file.getAbsolutePath());
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    baseLauncher = new OppoLauncher(context, obtain, file.getAbsolutePath());
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    baseLauncher = new OppoDetailLauncher(context, obtain, file.getAbsolutePath());
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    // When the stored JSON string is empty, no launcher is created and null is
                    // returned.
                    String DBJsonString = downloadInfo.getDBJsonString(StringDecoder.decrypt(""));
                    if (!TextUtils.isEmpty(DBJsonString)) {
                        baseLauncher = new KeyValueLauncher(context, obtain, file.getAbsolutePath(), DBJsonString, downloadInfo.getName());
                    }
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    baseLauncher = new JsonLauncher(context, obtain, file.getAbsolutePath(), jSONObject);
                } else if (str.equals(StringDecoder.decrypt(""))) {
                    // Resolves a URI for the file at save path plus file name, using the
                    // download's provider and the configured authority, and gives its string form
                    // to UriLauncher as the path.
                    IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
                    String authority = AppDownloadConfig.getInstance().getFileProviderAuthority();
                    Uri fileUri = AppInstallUtils.getFileUri(downloadInfo.getId(), downloadFileUriProvider, context, authority, new File(downloadInfo.getSavePath() + File.separator + downloadInfo.getName()));
                    baseLauncher = new UriLauncher(context, obtain, fileUri.toString());
                }
            }
        }
        return baseLauncher;
    }

    /**
     * Returns false for a null context, a null or empty type, or a missing download directory. The
     * directory path fills every path slot, and KeyValueLauncher also gets it as label and file
     * name.
     */
    public static boolean canLaunch(Context context, String str, JSONObject jSONObject, DownloadSetting downloadSetting) {
        String currentApkFullPath;
        BaseLauncher baseLauncher;
        if (context == null || str == null || (currentApkFullPath = AppInstallUtils.getDownloadDirectory()) == null || currentApkFullPath.isEmpty() || str == null || str.isEmpty()) {
            return false;
        }
        // The types tested against isSupportedRom need that check to pass; the next three types
        // are gated on isOppoRomByName instead.
        if (RomUtils.isSupportedRom() && str.equals(StringDecoder.decrypt(""))) {
            baseLauncher = new PlainLauncher(context, downloadSetting, currentApkFullPath);
        } else if (RomUtils.isSupportedRom() && str.equals(StringDecoder.decrypt(""))) {
            baseLauncher = new FileLauncher(context, downloadSetting, currentApkFullPath);
        } else if (RomUtils.isSupportedRom() && str.equals(StringDecoder.decrypt(""))) {
            baseLauncher = new ActionLauncher(context, downloadSetting, currentApkFullPath);
        } else if (RomUtils.isOppoRomByName() && str.equals(StringDecoder.decrypt(""))) {
            baseLauncher = new OppoLauncher(context, downloadSetting, currentApkFullPath);
        } else if (RomUtils.isOppoRomByName() && str.equals(StringDecoder.decrypt(""))) {
            baseLauncher = new OppoDetailLauncher(context, downloadSetting, currentApkFullPath);
        } else if (!RomUtils.isOppoRomByName() || !str.equals(StringDecoder.decrypt(""))) {
            if (!RomUtils.isSupportedRom() || !str.equals(StringDecoder.decrypt(""))) {
                // A type matching no branch leaves the launcher null, so canLaunch returns false.
                baseLauncher = (!RomUtils.isSupportedRom() || !str.equals(StringDecoder.decrypt(""))) ? null : new UriLauncher(context, downloadSetting, currentApkFullPath);
            } else {
                baseLauncher = new JsonLauncher(context, downloadSetting, currentApkFullPath, jSONObject);
            }
        } else {
            baseLauncher = new KeyValueLauncher(context, downloadSetting, currentApkFullPath, currentApkFullPath, currentApkFullPath);
        }
        if (baseLauncher == null || !baseLauncher.isAvailable()) {
            return false;
        }
        return true;
    }
}
