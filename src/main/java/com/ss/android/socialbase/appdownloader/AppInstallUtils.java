/*
 * Decides how a finished download is installed or opened, and offers helpers for package
 * inspection, file URIs, size formatting, file naming and re-enqueueing. Control enters through
 * startInstall, which hands off to a configured InstallStarter (whose completion callback runs
 * installDownloadTask) or goes straight to installByMode. installByMode picks InstallManager or
 * installOrOpenDownload, which checks the file and runs installApkFile on an IO task.
 * installApkFile parses the package (cached on the DownloadInfo by getCachedPackageInfo), reports
 * the parse, may stop on a package-name mismatch, then launches the installed app, starts a vendor
 * install service, or builds a view intent that launchInstallIntent fires. Along the install path
 * 0 means failure, 1 means started and 2 means skipped or rejected, and the static installResult
 * links startInstall with setInstallResult.
 */
package com.ss.android.socialbase.appdownloader;

import app.ui.helper.util.UiHelper;

import StringTables.Lookup.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.depend.DialogFactory;
import com.ss.android.socialbase.appdownloader.depend.FileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.InstallCompleteListener;
import com.ss.android.socialbase.appdownloader.callback.InstallEventCallback;
import com.ss.android.socialbase.appdownloader.depend.InstallInterceptor;
import com.ss.android.socialbase.appdownloader.depend.InstallStarter;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;
import com.ss.android.socialbase.appdownloader.environment.parser.PackageInfoParser;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.SystemUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用安装相关工具方法
 */
public class AppInstallUtils {

    /**
     * 安装结果码
     */
    private static int installResult = 0;

    /**
     * 通知渠道
     */
    private static NotificationChannel notificationChannel;

    /**
     * 获取查询PackageInfo时使用的flag
     *
     * @return PackageInfo flags
     */
    public static int getInstallFlags() {
        // Every PackageInfo lookup in this class, both the archive parser and
        // PackageManager.getPackageInfo, takes its flags from here, so parsed and installed
        // package info are always read with the same flags.
        if (AppDownloadConfig.getInstance().useExtraPackageFlags()) {
            return 0x00004000;
        } else {
            return 0;
        }
    }

    /**
     * 映射下载状态
     *
     * @param status 下载状态
     * @return 映射后的状态
     */
    public static int mapDownloadStatus(int status) {
        // Collapses a raw status into 0 to 4: 0 and unknown give 0, -2 gives 2, 1 gives 4,
        // downloading or 11 gives 1, and finished gives 3. The explicit values 0, -2 and 1 are
        // tested before the DownloadStatus helpers, so they keep their own codes whatever those
        // helpers return for them; for example, 11 maps to 1.
        if (status == 0) {
            return 0;
        } else if (status == -2) {
            return 2;
        } else if (status == 1) {
            return 4;
        } else if (DownloadStatus.isDownloading(status) || status == 11) {
            return 1;
        } else if (DownloadStatus.isDownloadOver(status)) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (0.5f + dpValue * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 开始安装应用
     *
     * @param context    上下文
     * @param downloadId 下载ID
     * @param isInternal 安装触发标记
     * @return 安装结果
     */
    public static int startInstall(final Context context, final int downloadId, final boolean isInternal) {
        // Without a configured starter the install runs at once through installByMode, and its
        // result is returned directly.
        InstallStarter starter = AppDownloadConfig.getInstance().getInstallStarter();
        if (starter == null) {
            return installByMode(context, downloadId, isInternal);
        }

        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // The shared result is preset to 1. If the starter calls onComplete synchronously inside
        // start, setInstallResult overwrites it before the return below reads it; if completion
        // comes later, the caller sees 1.
        installResult = 1; // 回调未同步执行时的默认结果

        InstallCompleteListener listener = new InstallCompleteListener() {
            @Override
            public void onComplete() {
                // Completion runs the same installByMode path that is taken when no starter is
                // configured.
                int result = installDownloadTask(context, downloadId, isInternal);
                setInstallResult(result);
            }
        };
        starter.start(downloadInfo, listener);

        return installResult;
    }

    /**
     * 安装APK文件
     *
     * @param context     上下文
     * @param downloadId  下载ID
     * @param isInternal  安装触发标记
     * @param downloadInfo 下载信息
     * @param apkFile     APK文件
     * @return 安装结果
     */
    public static int installApkFile(Context context, int downloadId, boolean isInternal,
            DownloadInfo downloadInfo, File apkFile) {
        
        // For an APK under the data directory, a command built from a decrypted prefix plus the
        // absolute path is run and waited on before parsing. Any failure is printed and ignored,
        // and the process is destroyed in every case.
        if (apkFile.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            Process process = null;
            try {
                String cmd = StringDecryptor.decrypt("") + apkFile.getAbsolutePath();
                process = Runtime.getRuntime().exec(cmd);
                process.waitFor();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        // A parse failure is captured instead of thrown, so it can be reported below and the
        // install can go on with a null packageInfo.
        PackageInfo packageInfo = null;
        Throwable parseError = null;
        try {
            packageInfo = getCachedPackageInfo(downloadInfo, apkFile);
            if (packageInfo != null) {
                // The package name actually found in the file is stored on the DownloadInfo;
                // sendInstallEvent later puts it into the install event.
                downloadInfo.setFilePackageName(packageInfo.packageName);
            }
        } catch (Throwable e) {
            parseError = e;
        }

        // 上报包解析结果
        if (AppDownloadConfig.getInstance().getInstallMonitor() != null) {
            // A null packageInfo is reported as a BaseException with code 2001 wrapping the
            // captured cause, which stays null when the parser returned null without throwing. A
            // successful parse is reported with code 11.
            if (packageInfo == null) {
                BaseException parseException = new BaseException(2001, parseError);
                AppDownloadConfig.getInstance().getInstallMonitor().report(downloadInfo, parseException, 
                        parseException.getErrorCode());
            } else {
                AppDownloadConfig.getInstance().getInstallMonitor().report(downloadInfo, null, 11);
            }
        }

        // 检查是否拦截安装
        if (shouldInterceptInstall(context, downloadInfo, packageInfo)) {
            return 2;
        }

        // 缓存包信息用于后续校验
        if (packageInfo != null && DownloadSetting.obtain(downloadInfo.getId())
                .optBugFix(StringDecryptor.decrypt(""))) {
            downloadInfo.getTempCacheData().put(StringDecryptor.decrypt(""), packageInfo.packageName);
            downloadInfo.getTempCacheData().put(StringDecryptor.decrypt(""), packageInfo.versionCode);
        }

        // A one-element array serves as an out-parameter. buildInstallIntent sets it to 1 when a
        // listener asked to skip, so a null intent can be told apart from a URI failure.
        int[] shouldSkip = new int[1];
        Intent installIntent;
        
        // If the installed version is the same or newer, the installed app is launched instead.
        // packageInfo is non-null here because isVersionUpgrade returns false for null.
        // getLaunchIntentForPackage may return null, which leads to result 0 below.
        if (isVersionUpgrade(context, downloadInfo, packageInfo, false)) {
            // 已安装相同或更高版本，直接打开应用
            installIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageInfo.packageName);
        } else if (!isInternal && startInstallService(context, downloadId, apkFile)) {
            downloadInfo.getTempCacheData().put(StringDecryptor.decrypt(""), true);
            return 1;
        } else {
            installIntent = buildInstallIntent(context, downloadInfo, apkFile, isInternal, shouldSkip);
        }
        
        // 2 when a listener skipped the install, 0 when no URI or launch intent was available.
        if (installIntent == null) {
            return shouldSkip[0] == 1 ? 2 : 0;
        }

        // NEW_TASK is required because the context may not be an Activity; installOrOpenDownload
        // calls this from an IO task.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        // Linked downloads get an extra boolean on the intent only when the per-download setting
        // is 1.
        if (downloadInfo.getLinkMode() > 0 && DownloadSetting.obtain(downloadInfo.getId())
                .optInt(StringDecryptor.decrypt(""), 0) == 1) {
            installIntent.putExtra(StringDecryptor.decrypt(""), true);
        }

        // InstallHandler gets the first chance to consume the intent; only if it declines is the
        // intent launched directly.
        if (shouldSkip[0] == 0 && InstallHandler.handleInstall(context, downloadInfo, installIntent, isInternal)) {
            return 1;
        }

        return launchInstallIntent(context, installIntent);
    }

    /**
     * 启动安装Intent
     */
    public static int launchInstallIntent(Context context, Intent installIntent) {
        // A configured install handler is tried first. Its exceptions are swallowed and treated as
        // failure, so startActivity becomes the fallback. The result is 1 if either one succeeds,
        // otherwise 0.
        boolean success = false;
        
        try {
            if (AppDownloadConfig.getInstance().getInstallAppHandler() != null && 
                    AppDownloadConfig.getInstance().getInstallAppHandler().installApp(installIntent)) {
                success = true;
            }
        } catch (Throwable ignored) {}

        if (!success) {
            try {
                context.startActivity(installIntent);
                success = true;
            } catch (Throwable ignored) {}
        }

        return success ? 1 : 0;
    }

    /**
     * 构建安装Intent
     */
    private static Intent buildInstallIntent(Context context, DownloadInfo downloadInfo,
            @NonNull File apkFile, boolean isInternal, int[] shouldSkip) {
        
        // The URI is resolved through the per-download provider, or else the configured provider,
        // and finally FileProvider or a file URI (see getFileUri).
        IDownloadFileUriProvider uriProvider = Downloader.getInstance(context)
                .getDownloadFileUriProvider(downloadInfo.getId());
        String authority = AppDownloadConfig.getInstance().getFileProviderAuthority();
        Uri apkUri = getFileUri(downloadInfo.getId(), uriProvider, context, authority, apkFile);
        
        if (apkUri == null) {
            return null;
        }

        Intent intent = new Intent(StringDecryptor.decrypt(""));
        if (Build.VERSION.SDK_INT >= 24) {
            // Flag 1 grants the receiver read access to the content URI, which the installer needs
            // from API 24 onward, where FileProvider URIs are used.
            intent.addFlags(1); // FLAG_GRANT_READ_URI_PERMISSION
        }
        intent.setDataAndType(apkUri, StringDecryptor.decrypt(""));

        // The per-download notification listener, when present, overrides the event callback's
        // answer because it is assigned second. For example, callback true and listener false
        // means no skip.
        boolean skip = false;
        InstallEventCallback eventCallback = AppDownloadConfig.getInstance().getInstallEventCallback();
        if (eventCallback != null) {
            skip = eventCallback.interceptAfterNotificationSuccess(downloadInfo.getId(), isInternal);
        }
        
        IDownloadNotificationEventListener notificationListener = 
                Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (notificationListener != null) {
            skip = notificationListener.interceptAfterNotificationSuccess(isInternal);
        }
        
        // The skip decision is exported so installApkFile can return 2 instead of 0.
        shouldSkip[0] = skip ? 1 : 0;
        return skip ? null : intent;
    }

    /**
     * 获取归档文件的PackageInfo
     */
    public static PackageInfo getArchivePackageInfo(Context context, DownloadInfo downloadInfo,
            String dirPath, String fileName) {
        
        // Returns null for an empty directory or name, or for a missing file; otherwise parsing
        // goes through the DownloadInfo cache.
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            return null;
        }

        File apkFile = new File(dirPath, fileName);
        if (!apkFile.exists()) {
            return null;
        }

        Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + 
                apkFile.getPath() + StringDecryptor.decrypt("") + apkFile.length());
        
        return getCachedPackageInfo(downloadInfo, apkFile);
    }

    /**
     * 获取缓存的PackageInfo
     */
    public static PackageInfo getCachedPackageInfo(DownloadInfo downloadInfo, File apkFile) {
        // Without a DownloadInfo the file is parsed on every call. With one, the first non-null
        // result is stored and reused, so later calls skip parsing even if the file changes. A
        // null result is stored as null, so the next call parses again.
        if (downloadInfo == null) {
            return PackageInfoParser.parse(DownloadComponentManager.getAppContext(), 
                    apkFile, getInstallFlags());
        }

        PackageInfo cached = downloadInfo.getPackageInfo();
        if (cached == null) {
            cached = PackageInfoParser.parse(DownloadComponentManager.getAppContext(), 
                    apkFile, getInstallFlags());
            downloadInfo.setPackageInfo(cached);
        }
        return cached;
    }

    /**
     * 获取文件URI
     */
    public static Uri getFileUri(int downloadId, IDownloadFileUriProvider provider,
            Context context, String authority, File file) {
        
        Uri uri = null;
        
        // When a per-download provider exists, the configured provider is never consulted, even if
        // the per-download one throws or returns null.
        if (provider != null) {
            try {
                uri = provider.getUriForFile(authority, file.getAbsolutePath());
            } catch (Throwable ignored) {}
        } else {
            FileUriProvider customProvider = AppDownloadConfig.getInstance().getFileUriProvider();
            if (customProvider != null) {
                try {
                    uri = customProvider.getUriForFile(downloadId, authority, file.getAbsolutePath());
                } catch (Throwable ignored) {}
            }
        }

        // Fallback: a FileProvider content URI from API 24 onward when an authority is set,
        // otherwise a plain file URI. Exceptions are printed and leave null, which makes
        // buildInstallIntent return null.
        if (uri == null) {
            try {
                if (Build.VERSION.SDK_INT >= 24 && !TextUtils.isEmpty(authority)) {
                    uri = FileProvider.getUriForFile(context, authority, file);
                } else {
                    uri = Uri.fromFile(file);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return uri;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long bytes) {
        // Uses the detailed variant, so a space separates number and unit and the detailed number
        // pattern is chosen.
        return formatFileSizeWithUnit(bytes, true);
    }

    /**
     * 格式化文件大小（带指定单位）
     */
    private static String formatUnitValue(long bytes, long unit, String unitStr) {
        // For the 1-byte unit the byte count is formatted unscaled.
        double value = bytes;
        if (unit > 1) {
            value = bytes / (double) unit;
        }
        
        DecimalFormat format;
        // One unit name selects a different number pattern from all the others.
        if (StringDecryptor.decrypt("").equals(unitStr)) {
            format = new DecimalFormat(StringDecryptor.decrypt(""));
        } else {
            format = new DecimalFormat(StringDecryptor.decrypt(""));
        }
        
        return format.format(value) + unitStr;
    }

    /**
     * 格式化文件大小（带单位和空格）
     */
    private static String formatUnitValueWithSpace(long bytes, long unit, String unitStr, 
            boolean detailed) {
        double value = bytes;
        if (unit > 1) {
            value = bytes / (double) unit;
        }
        
        DecimalFormat format;
        // Detailed mode or either of two unit names selects the first pattern; everything else
        // uses the second.
        if (detailed || StringDecryptor.decrypt("").equals(unitStr) || 
                StringDecryptor.decrypt("").equals(unitStr)) {
            format = new DecimalFormat(StringDecryptor.decrypt(""));
        } else {
            format = new DecimalFormat(StringDecryptor.decrypt(""));
        }
        
        return format.format(value) + " " + unitStr;
    }

    /**
     * 格式化文件大小（带单位）
     */
    public static String formatFileSizeWithUnit(long bytes, boolean detailed) {
        // Units run from largest to smallest, so the first unit not exceeding the size is chosen.
        // For example, 1536 bytes first matches the 1024 entry, giving a value of 1.5 in that
        // unit.
        long[] units = new long[]{
                1099511627776L, // TB
                1073741824L,    // GB
                1048576L,       // MB
                1024L,          // KB
                1L              // B
        };
        
        String[] unitNames = new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };
        
        // Zero and negative sizes skip the loop and return a fixed prefix with the smallest unit
        // name.
        if (bytes < 1) {
            return StringDecryptor.decrypt("") + unitNames[4];
        }
        
        // For bytes >= 1 the last unit (1) always matches, so result is never null on return.
        String result = null;
        for (int i = 0; i < units.length; i++) {
            if (bytes >= units[i]) {
                result = formatUnitValueWithSpace(bytes, units[i], unitNames[i], detailed);
                break;
            }
        }
        
        return result;
    }

    /**
     * 构建自定义文本
     */
    public static String buildCustomText(String description, DownloadSetting setting) {
        // Returns an empty string when the setting or its JSON object is absent. When the object
        // exists, the template is returned even if empty.
        if (setting != null) {
            JSONObject json = setting.optJSONObject(StringDecryptor.decrypt(""));
            if (json != null) {
                String template = json.optString(StringDecryptor.decrypt(""));
                if (!TextUtils.isEmpty(template) && 
                        template.startsWith(StringDecryptor.decrypt(""))) {
                    template = template.substring(1);
                }
                
                if (!TextUtils.isEmpty(template)) {
                    // Without the placeholder, the description is appended by concatenation; with
                    // it, String.format fills it in. A malformed format string leaves the template
                    // unformatted.
                    if (!template.contains(StringDecryptor.decrypt(""))) {
                        template = UiHelper.concat(template, description);
                    } else {
                        try {
                            template = String.format(template, description);
                        } catch (Throwable ignored) {}
                    }
                    
                    // Keeps the last 255 characters; for example, a 300-character text loses its
                    // first 45.
                    if (template.length() > 255) {
                        template = template.substring(template.length() - 255);
                    }
                }
                
                return template;
            }
        }
        return "";
    }

    /**
     * 解析文件名
     */
    public static String resolveFileName(String url, String name, String mimeType, 
            boolean preferName) {
        
        // An empty URL always yields an empty name, whatever name was supplied.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        
        Uri uri = Uri.parse(url);
        String fileName;
        
        // With preferName, a supplied name wins. Otherwise the URL's last path segment is used
        // unless it is empty or contains the decrypted marker, in which case a fixed default is
        // used.
        if (preferName) {
            if (TextUtils.isEmpty(name)) {
                if (TextUtils.isEmpty(uri.getLastPathSegment()) || 
                        uri.getLastPathSegment().contains(StringDecryptor.decrypt(""))) {
                    fileName = StringDecryptor.decrypt("");
                } else {
                    fileName = uri.getLastPathSegment();
                }
            } else {
                fileName = name;
            }
        } else {
            // Without preferName the order is reversed: a usable URL segment wins, then the
            // supplied name, then the fixed default.
            if (!TextUtils.isEmpty(uri.getLastPathSegment()) && 
                    !uri.getLastPathSegment().contains(StringDecryptor.decrypt(""))) {
                fileName = uri.getLastPathSegment();
            } else {
                fileName = "";
            }
            
            if (!TextUtils.isEmpty(fileName)) {
                // 已使用URL中的文件名
            } else if (TextUtils.isEmpty(name)) {
                fileName = StringDecryptor.decrypt("");
            } else {
                fileName = name;
            }
        }
        
        // For the target MIME type, a suffix is added through the UiHelper builder when the name
        // does not already end with it.
        if (isTargetPackage(mimeType) && !fileName.endsWith(StringDecryptor.decrypt(""))) {
            fileName = UiHelper.buildDecoded("", UiHelper.newBuilderWithString(fileName));
        }
        
        return fileName;
    }

    /**
     * 关闭Activity
     */
    public static void finishActivity(Activity activity) {
        // Activities already finishing are left alone; any exception from finish is printed, not
        // thrown.
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知安装结果
     */
    public static void notifyInstallResult(DownloadInfo downloadInfo, boolean isInternal, int result) {
        sendInstallEvent(downloadInfo, isInternal, result);
    }

    /**
     * 重新入队下载
     */
    public static void enqueueDownload(DownloadInfo downloadInfo, final boolean showNotification, 
            boolean wifiAutoResumed) {
        
        // The request is rebuilt from the stored DownloadInfo and marked re-enqueued. onlyWifi is
        // forced on when wifiAutoResumed is true, and the showNotification parameter feeds
        // autoResumed while the notification flag itself comes from the DownloadInfo.
        DownloadRequestBuilder builder = new DownloadRequestBuilder(
                DownloadComponentManager.getAppContext(), downloadInfo.getUrl())
                .title(downloadInfo.getTitle())
                .name(downloadInfo.getName())
                .savePath(downloadInfo.getSavePath())
                .showNotification(downloadInfo.isShowNotification())
                .autoInstallWithoutNotification(downloadInfo.isAutoInstallWithoutNotification())
                .onlyWifi(downloadInfo.isOnlyWifi() || wifiAutoResumed)
                .extra(downloadInfo.getExtra())
                .mimeType(downloadInfo.getMimeType())
                .extraHeaders(downloadInfo.getExtraHeaders())
                .reEnqueued(true)
                .retryCount(downloadInfo.getRetryCount())
                .backUpUrlRetryCount(downloadInfo.getBackUpUrlRetryCount())
                .backUpUrls(downloadInfo.getBackUpUrls())
                .minProgressTimeMsInterval(downloadInfo.getMinProgressTimeMsInterval())
                .maxProgressCount(downloadInfo.getMaxProgressCount())
                .autoResumed(showNotification)
                .needHttpsToHttpRetry(downloadInfo.isNeedHttpsToHttpRetry())
                .packageName(downloadInfo.getPackageName())
                .md5(downloadInfo.getMd5())
                .expectFileLength(downloadInfo.getExpectFileLength())
                .needDefaultHttpServiceBackUp(downloadInfo.isNeedDefaultHttpServiceBackUp())
                .needReuseFirstConnection(downloadInfo.isNeedReuseFirstConnection())
                .needIndependentProcess(downloadInfo.isNeedIndependentProcess())
                .enqueueType(downloadInfo.getEnqueueType())
                .force(downloadInfo.isForce())
                .headConnectionAvailable(downloadInfo.isHeadConnectionAvailable())
                .needRetryDelay(downloadInfo.isNeedRetryDelay())
                .retryDelayTimeArray(downloadInfo.getRetryDelayTimeArray())
                .downloadSetting(parseSettingJson(downloadInfo.getDownloadSettingString()))
                .iconUrl(downloadInfo.getIconUrl())
                .executorGroup(downloadInfo.getExecutorGroup())
                .autoInstall(downloadInfo.isAutoInstall());

        // The rebuilt request is handed to the config, which enqueues it as a new download task.
        AppDownloadConfig.getInstance().addDownloadTask(builder);
    }

    /**
     * 检查主题色是否匹配
     */
    public static boolean isThemeColorMatched(Context context) {
        // Compares the color resource with the color the style resolves for the first attribute. A
        // null context or any exception gives false, and the TypedArray is recycled in every case.
        if (context == null) {
            return false;
        }
        
        TypedArray ta = null;
        try {
            int themeColorResId = NotificationResIds.getColorResId();
            int expectedColor = context.getResources().getColor(themeColorResId);
            int[] attrs = new int[]{
                    NotificationResIds.getColorAttrId(),
                    NotificationResIds.getExtraAttrId()
            };
            
            ta = context.obtainStyledAttributes(NotificationResIds.getStyleResId(), attrs);
            // Index 0 is the color attribute from the attrs array; 0 is returned if the style
            // leaves it unset.
            int actualColor = ta.getColor(0, 0);
            
            return expectedColor == actualColor;
        } catch (Throwable e) {
            return false;
        } finally {
            if (ta != null) {
                try {
                    ta.recycle();
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * 启动系统安装服务
     */
    public static boolean startInstallService(Context context, int downloadId, File apkFile) {
        // The setting defaults to 1, so the service path stays off unless it is set to another
        // value.
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        if (setting.optInt(StringDecryptor.decrypt(""), 1) == 1) {
            return false;
        }
        
        // Only the two vendor ROM families checked here are eligible.
        if (!RomUtils.isPrimaryVendorRom() && !RomUtils.isSecondaryVendorRom()) {
            return false;
        }
        
        // The service must exist on the device. Its intent carries two ints (0 and 256), the APK
        // path and one fixed string.
        if (SystemUtils.checkServiceExists(context, StringDecryptor.decrypt(""), 
                StringDecryptor.decrypt(""))) {
            Intent serviceIntent = new Intent();
            serviceIntent.setComponent(new ComponentName(StringDecryptor.decrypt(""), 
                    StringDecryptor.decrypt("")));
            
            Bundle extras = new Bundle();
            extras.putInt(StringDecryptor.decrypt(""), 0);
            extras.putInt(StringDecryptor.decrypt(""), 256);
            extras.putString(StringDecryptor.decrypt(""), apkFile.getPath());
            extras.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            serviceIntent.putExtras(extras);
            
            // A failed startService returns false, so installApkFile falls back to building a view
            // intent.
            try {
                context.startService(serviceIntent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        
        return false;
    }

    /**
     * 检查应用是否已安装
     */
    public static boolean isAppInstalled(Context context, DownloadInfo downloadInfo) {
        // checkArchive is true, so an unknown version code is resolved by parsing the downloaded
        // file.
        return isInstalledVersionOlder(context, downloadInfo, true);
    }

    /**
     * 检查是否拦截安装
     */
    public static boolean shouldInterceptInstall(Context context, DownloadInfo downloadInfo,
            PackageInfo packageInfo) {
        
        // No interception when parsing failed or the parsed name equals the expected one. A
        // mismatch fires event 8 to both the event callback and the notification listener.
        if (packageInfo == null || packageInfo.packageName.equals(downloadInfo.getPackageName())) {
            return false;
        }
        
        InstallEventCallback eventCallback = AppDownloadConfig.getInstance().getInstallEventCallback();
        if (eventCallback != null) {
            eventCallback.onNotificationEvent(downloadInfo.getId(), 8, 
                    downloadInfo.getPackageName(), packageInfo.packageName, "");
            // The event callback's answer alone can stop the install before the notification
            // listener is told.
            if (eventCallback.shouldInterceptAfterEvent()) {
                return true;
            }
        }
        
        IDownloadNotificationEventListener notificationListener = 
                Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (notificationListener != null) {
            notificationListener.onNotificationEvent(8, downloadInfo, packageInfo.packageName, "");
            DialogFactory dialogFactory = AppDownloadConfig.getInstance().getDialogFactory();
            // On the listener path, the decision belongs to the dialog factory, and only if it
            // also implements InstallInterceptor.
            if (dialogFactory instanceof InstallInterceptor && 
                    ((InstallInterceptor) dialogFactory).shouldIntercept()) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * 检查是否已安装不低于安装包的版本
     */
    public static boolean isVersionUpgrade(Context context, DownloadInfo downloadInfo,
            PackageInfo packageInfo, boolean isArchive) {
        
        // Also records the package's version code on the DownloadInfo, even when the app turns out
        // not to be installed.
        if (packageInfo == null) {
            return false;
        }
        
        String packageName = packageInfo.packageName;
        int newVersionCode = packageInfo.versionCode;
        if (downloadInfo != null) {
            downloadInfo.setAppVersionCode(newVersionCode);
        }
        
        PackageInfo installedPackage = null;
        try {
            installedPackage = context.getPackageManager()
                    .getPackageInfo(packageName, getInstallFlags());
        } catch (PackageManager.NameNotFoundException ignored) {}
        
        if (installedPackage == null) {
            return false;
        }
        
        int installedVersion = installedPackage.versionCode;
        
        // Archive checks use strict less-than: an equal version does not count as already
        // installed.
        if (isArchive) {
            return newVersionCode < installedVersion;
        }
        
        // The per-download setting 1 makes the check strict. For example, package version 5
        // against installed 5 gives true by default (open the app) but false when strict
        // (reinstall).
        if (downloadInfo != null && DownloadSetting.obtain(downloadInfo.getId())
                .optInt(StringDecryptor.decrypt(""), 0) == 1) {
            return newVersionCode < installedVersion;
        } else {
            return newVersionCode <= installedVersion;
        }
    }

    /**
     * 检查归档文件对应版本是否已安装
     */
    public static boolean isArchiveInstalled(Context context, DownloadInfo downloadInfo, 
            String packageName) {
        
        // Two branches: if the file still exists, its parsed package is compared with the
        // installed one; otherwise the temp cache written by installApkFile is used. Any
        // exception, including one from a null downloadInfo, gives false.
        if (context == null) {
            return false;
        }
        
        try {
            File apkFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            
            if (apkFile.exists()) {
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + 
                        downloadInfo.getName() + StringDecryptor.decrypt("") + 
                        apkFile.length() + StringDecryptor.decrypt("") + downloadInfo.getUrl());
                
                PackageInfo archivePackage = getCachedPackageInfo(downloadInfo, apkFile);
                if (archivePackage == null) {
                    return false;
                }
                
                if (!archivePackage.packageName.equals(packageName)) {
                    return false;
                }
                
                int archiveVersion = archivePackage.versionCode;
                PackageInfo installedPackage = null;
                
                try {
                    installedPackage = context.getPackageManager()
                            .getPackageInfo(packageName, getInstallFlags());
                } catch (PackageManager.NameNotFoundException ignored) {}
                
                // Requires exactly equal version codes; for example, archive 7 against installed 8
                // gives false.
                return installedPackage != null && archiveVersion == installedPackage.versionCode;
            }
            
            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
            // The temp-cache fallback is used only when the same setting flag that installApkFile
            // checks is on.
            if (!setting.optBugFix(StringDecryptor.decrypt(""))) {
                return false;
            }
            
            String installedPackageName = DownloadUtils.getString(
                    downloadInfo.getTempCacheData().get(StringDecryptor.decrypt("")), null);
            int installedVersion = DownloadUtils.getInt(
                    downloadInfo.getTempCacheData().get(StringDecryptor.decrypt("")), 0);
            
            // A missing or empty cached name means installApkFile never stored one, so nothing can
            // be matched.
            if (installedPackageName == null || TextUtils.isEmpty(installedPackageName)) {
                return false;
            }
            
            if (!installedPackageName.equals(packageName)) {
                return false;
            }
            
            PackageInfo installedPackage = null;
            try {
                installedPackage = context.getPackageManager()
                        .getPackageInfo(packageName, getInstallFlags());
            } catch (PackageManager.NameNotFoundException ignored) {}
            
            // True only when the version cached at install time equals the version now installed.
            return installedPackage != null && installedVersion == installedPackage.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查已安装的版本是否不低于下载信息中的版本
     */
    public static boolean isInstalledVersionOlder(Context context, DownloadInfo downloadInfo, 
            boolean checkArchive) {
        
        if (downloadInfo == null) {
            return false;
        }
        
        String packageName = downloadInfo.getPackageName();
        int newVersionCode = downloadInfo.getAppVersionCode();
        
        // An unknown (zero or negative) version code is resolved by parsing the archive when
        // checkArchive is set.
        if (newVersionCode <= 0 && checkArchive) {
            return isInstalledWithArchive(context, downloadInfo);
        }
        
        PackageInfo installedPackage = null;
        try {
            installedPackage = context.getPackageManager()
                    .getPackageInfo(packageName, getInstallFlags());
        } catch (PackageManager.NameNotFoundException ignored) {}
        
        if (installedPackage == null) {
            return false;
        }
        
        int installedVersion = installedPackage.versionCode;
        
        // Same strict and inclusive rule as isVersionUpgrade: setting 1 requires a strictly newer
        // installed version.
        if (DownloadSetting.obtain(downloadInfo.getId())
                .optInt(StringDecryptor.decrypt(""), 0) == 1) {
            return newVersionCode < installedVersion;
        } else {
            return newVersionCode <= installedVersion;
        }
    }

    /**
     * 检查下载信息是否匹配包名
     */
    public static boolean isPackageMatching(DownloadInfo downloadInfo, String packageName) {
        // Matches on the stored package name first; otherwise, if a file name is known, it falls
        // back to comparing the archive with the installed package.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        
        if (!TextUtils.isEmpty(downloadInfo.getPackageName()) && 
                packageName.equals(downloadInfo.getPackageName())) {
            return true;
        }
        
        return !TextUtils.isEmpty(downloadInfo.getName()) && 
                isArchiveInstalled(DownloadComponentManager.getAppContext(), downloadInfo, packageName);
    }

    /**
     * 读取JSON中的布尔开关
     */
    public static boolean isAutoInstallEnabled(String jsonTarget) {
        // Returns the single flag; empty input or malformed JSON gives false.
        if (TextUtils.isEmpty(jsonTarget)) {
            return false;
        }
        
        try {
            JSONObject json = new JSONObject(jsonTarget);
            if (json.optBoolean(StringDecryptor.decrypt(""), false)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return false;
    }

    /**
     * 设置安装结果
     */
    public static int setInstallResult(int result) {
        // Writes the static read by startInstall and echoes the value back.
        installResult = result;
        return result;
    }

    /**
     * 安装或打开下载的文件
     */
    public static int installOrOpenDownload(final Context context, final int downloadId, 
            final boolean isInternal) {
        
        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        
        // Rejects a missing DownloadInfo, a different MIME type or an empty path or name, sending
        // event result 2 before returning 2.
        if (downloadInfo == null || !StringDecryptor.decrypt("").equals(downloadInfo.getMimeType()) || 
                TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            sendInstallEvent(downloadInfo, isInternal, 2);
            return 2;
        }
        
        final File apkFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
        
        if (!apkFile.exists()) {
            sendInstallEvent(downloadInfo, isInternal, 2);
            return 2;
        }
        
        // The install runs on an IO task, so the 1 returned below only means it was scheduled. The
        // real result reaches listeners through notifyInstallResult.
        DownloadComponentManager.submitIOTask(new Runnable() {
            @Override
            public void run() {
                AppDownloadConfig.getInstance().prepareInstall();
                
                int result = installApkFile(context, downloadId, isInternal, downloadInfo, apkFile);
                
                // The installer-open listener is notified only when an install UI or service was
                // actually started.
                if (result == 1 && AppDownloadConfig.getInstance().getInstallerOpenListener() != null) {
                    AppDownloadConfig.getInstance().getInstallerOpenListener().onOpenInstaller(downloadInfo, null);
                }
                
                notifyInstallResult(downloadInfo, isInternal, result);
            }
        });
        
        return 1;
    }

    /**
     * 获取归档文件的版本码
     */
    public static int getArchiveVersionCode(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null || 
                TextUtils.isEmpty(downloadInfo.getSavePath()) || 
                TextUtils.isEmpty(downloadInfo.getName())) {
            return 0;
        }
        
        // A cached version code above zero is returned without touching the file.
        int versionCode = downloadInfo.getAppVersionCode();
        if (versionCode > 0) {
            return versionCode;
        }
        
        // Parses the archive once and stores its version code, so later calls take the cached
        // branch.
        try {
            PackageInfo packageInfo = getArchivePackageInfo(context, downloadInfo, 
                    downloadInfo.getSavePath(), downloadInfo.getName());
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
                downloadInfo.setAppVersionCode(versionCode);
                return versionCode;
            }
        } catch (Throwable ignored) {}
        
        return 0;
    }

    /**
     * 获取下载目录
     */
    public static String getDownloadDirectory() {
        return DownloadUtils.getDownloadPath();
    }

    /**
     * 格式化文件大小（简短格式）
     */
    public static String formatFileSizeShort(long bytes) {
        // Same unit choice as formatFileSizeWithUnit, but no space before the unit and a pattern
        // chosen only by unit name.
        long[] units = new long[]{
                1099511627776L, // TB
                1073741824L,    // GB
                1048576L,       // MB
                1024L,          // KB
                1L              // B
        };
        
        String[] unitNames = new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };
        
        if (bytes < 1) {
            return StringDecryptor.decrypt("") + unitNames[4];
        }
        
        String result = null;
        for (int i = 0; i < units.length; i++) {
            if (bytes >= units[i]) {
                result = formatUnitValue(bytes, units[i], unitNames[i]);
                break;
            }
        }
        
        return result;
    }

    /**
     * 创建通知渠道
     */
    @TargetApi(26)
    public static String createInstallNotificationChannel(@NonNull Context context) {
        // The channel is built once per process and kept in a static. Later calls skip the system
        // service and just return the channel id. Sound is off and badges are hidden; errors are
        // printed and the id is still returned.
        try {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(
                        StringDecryptor.decrypt(""), 
                        StringDecryptor.decrypt(""), 
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                
                NotificationManager notificationManager = 
                        (NotificationManager) context.getSystemService(StringDecryptor.decrypt(""));
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        
        return StringDecryptor.decrypt("");
    }

    /**
     * 发送安装事件
     */
    private static void sendInstallEvent(DownloadInfo downloadInfo, boolean isInternal, int result) {
        // No event is sent without a DownloadInfo. The trigger is encoded as 1 for internal and 2
        // otherwise, next to the result and the parsed package name.
        if (downloadInfo == null) {
            return;
        }
        
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecryptor.decrypt(""), isInternal ? 1 : 2);
            extra.put(StringDecryptor.decrypt(""), result);
            extra.put(StringDecryptor.decrypt(""), downloadInfo.getFilePackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        DownloadComponentManager.getEventListener().onEvent(
                downloadInfo.getId(), StringDecryptor.decrypt(""), extra);
    }

    /**
     * 检查是否已安装不低于安装包的版本
     */
    public static boolean isNewerVersionInstalled(Context context, DownloadInfo downloadInfo, 
            PackageInfo packageInfo) {
        // Non-archive comparison: an equal version counts as installed unless the strict setting
        // is on.
        return isVersionUpgrade(context, downloadInfo, packageInfo, false);
    }

    /**
     * 读取JSON中的两个布尔开关
     */
    public static boolean shouldSkipInstall(String jsonTarget) {
        // True when the first flag is true or the second is false (defaulting to true); for
        // example, an empty object {} gives false.
        if (TextUtils.isEmpty(jsonTarget)) {
            return false;
        }
        
        try {
            JSONObject json = new JSONObject(jsonTarget);
            return json.optBoolean(StringDecryptor.decrypt(""), false) || 
                    !json.optBoolean(StringDecryptor.decrypt(""), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return false;
    }

    /**
     * 安装下载任务
     */
    public static int installDownloadTask(Context context, int downloadId, boolean isInternal) {
        // Used as the InstallStarter completion step, so deferred installs take the same path as
        // direct ones.
        return installByMode(context, downloadId, isInternal);
    }

    /**
     * 获取固定的字符串列表
     */
    public static List<String> getRequiredPermissions() {
        // Fixed two-entry list, newly created on each call.
        List<String> permissions = new ArrayList<>(2);
        permissions.add(StringDecryptor.decrypt(""));
        permissions.add(StringDecryptor.decrypt(""));
        return permissions;
    }

    /**
     * 检查归档的已安装状态
     */
    public static boolean isInstalledWithArchive(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null || 
                TextUtils.isEmpty(downloadInfo.getSavePath()) || 
                TextUtils.isEmpty(downloadInfo.getName())) {
            return false;
        }
        
        PackageInfo archivePackage = getArchivePackageInfo(context, downloadInfo, 
                downloadInfo.getSavePath(), downloadInfo.getName());
        
        // A null archive package, from a missing file or failed parse, makes isVersionUpgrade
        // return false.
        return isNewerVersionInstalled(context, downloadInfo, archivePackage);
    }

    /**
     * 检查MIME类型是否为目标类型
     */
    public static boolean isTargetPackage(String mimeType) {
        // Exact, case-sensitive match against one MIME type; null or empty gives false.
        return !TextUtils.isEmpty(mimeType) && mimeType.equals(StringDecryptor.decrypt(""));
    }

    /**
     * 按安装模式安装
     */
    private static int installByMode(Context context, int downloadId, boolean isInternal) {
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        // Setting 1 cancels the download's notification before the install starts.
        if (setting.optInt(StringDecryptor.decrypt("")) == 1) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }
        
        // The activity InstallManager reports as current is finished before installing.
        finishActivity(InstallManager.getInstance().getCurrentActivity());
        
        // Setting 1 routes to InstallManager; otherwise installOrOpenDownload checks the file and
        // installs on an IO task.
        boolean autoInstall = DownloadSetting.obtain(downloadId).optInt(
                StringDecryptor.decrypt(""), 0) == 1;
        
        if (autoInstall) {
            return InstallManager.getInstance().startInstall(context, downloadId, isInternal);
        } else {
            return installOrOpenDownload(context, downloadId, isInternal);
        }
    }

    /**
     * 解析设置JSON
     */
    private static JSONObject parseSettingJson(String settingJson) {
        // Returns null for empty or malformed JSON, so the rebuilt request then carries no setting
        // object.
        if (!TextUtils.isEmpty(settingJson)) {
            try {
                return new JSONObject(settingJson);
            } catch (Throwable ignored) {}
        }
        return null;
    }
}
