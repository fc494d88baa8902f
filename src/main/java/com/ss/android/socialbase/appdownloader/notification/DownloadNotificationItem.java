/*
 * Builds and posts a custom-layout Android notification for one download, showing a title,
 * progress bar, byte counts, a status message and an action button. updateNotification calls
 * buildNotification, which maps the raw download status to a display case through
 * AppInstallUtils.mapDownloadStatus, takes a builder from createBuilder and a RemoteViews from
 * createRemoteViews, then sets the text and visibility of layout views for that case. Per-download
 * DownloadSetting values, read by id, choose layout variants, click behaviour and tinting. Taps,
 * button clicks and dismissals become PendingIntents for DownloadHandlerService made by
 * createActionIntent, and updateNotificationItem refreshes the fields from a DownloadInfo.
 */
package com.ss.android.socialbase.appdownloader.notification;

import app.listeners.StringDecryptor;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.NotificationResIds;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

/**
 * Notification item for one download id; the id and title go to AbsNotificationItem, and the
 * status, byte counts, first-show time and notify() used here are inherited from it.
 */
public class DownloadNotificationItem extends AbsNotificationItem {

    private final Context context;
    private String savePath;
    private String fileName;
    private String extra;
    private final Resources resources;

    public DownloadNotificationItem(Context context, int id, String title, String savePath, String fileName, String extra) {
        super(id, title);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        // Keeps the application context rather than the caller's, so the item can outlive the
        // caller; the resources used for every string lookup come from it.
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
    }

    /**
     * 根据通知栏主题获取进度条View id
     */
    private int getProgressViewId(int id) {
        // Picks one of two view ids by whether the download's setting is at least 1;
        // buildNotification shows and hides the progress bar through this id many times, so every
        // call for the same id must return the same view.
        if (DownloadSetting.obtain(id).optInt(StringDecryptor.decrypt("")) >= 1) {
            return NotificationResIds.getDarkIconRes();
        } else {
            return NotificationResIds.getLightIconRes();
        }
    }

    /**
     * 根据当前状态获取图标res id
     *
     * @param status 状态
     * @return res id
     */
    private int getStatusIconRes(int status, int id) {
        // Zero means "no icon": buildNotification then neither sets the image nor replaces the
        // small icon. When the setting equals 1 the pending icon wins for every status; otherwise
        // mapped 1 and 4 share the download icon, 2 gets success, 3 gets pending, and any other
        // value stays 0.
        int iconRes = 0;
        if (DownloadSetting.obtain(id).optInt(StringDecryptor.decrypt("")) == 1) {
            iconRes = NotificationResIds.getPendingIconRes();
        } else {
            if (status == 1 || status == 4) {
                iconRes = NotificationResIds.getDownloadIconRes();
            } else if (status == 2) {
                iconRes = NotificationResIds.getSuccessIconRes();
            } else if (status == 3) {
                iconRes = NotificationResIds.getPendingIconRes();
            }
        }
        return iconRes;
    }

    /**
     * 构建通知栏
     */
    private Notification buildNotification(BaseException exception, boolean hide2Click) {
        // The raw status is kept because the mapped case 3 is later split by raw values -1, -4 and
        // -3 that the mapping merges.
        int status = this.getStatus();
        int mappedStatus = AppInstallUtils.mapDownloadStatus(status);
        // A mapped status of 0 yields null, and updateNotification passes that null on to notify.
        if (mappedStatus == 0) {
            // 不显示通知栏
            return null;
        }
        NotificationCompat.Builder builder = createBuilder();
        builder.setWhen(getFirstShowTime());
        int id = getId();
        DownloadSetting setting = DownloadSetting.obtain(id);

        // Notification groups are used only on API 24 and above; when the setting is 1 the
        // notification joins a named group as a non-summary member.
        if (Build.VERSION.SDK_INT >= 24) {
            if (setting.optInt(StringDecryptor.decrypt("")
                    , 0) == 1) {
                builder.setGroup(StringDecryptor.decrypt(""));
                builder.setGroupSummary(false);
            }
        }

        // If NotificationResIds has no small icon (0), the status icon from getStatusIconRes
        // becomes the small icon, but only when it is nonzero.
        boolean useDefaultIcon = false;
        int smallIcon = NotificationResIds.getSmallIconRes();
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        } else {
            useDefaultIcon = true;
        }
        // The decorated style keeps the system header around the custom contentView attached after
        // build().
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        int iconRes = getStatusIconRes(mappedStatus, id);
        if (useDefaultIcon && iconRes != 0) {
            builder.setSmallIcon(iconRes);
        }

        // Mapped 1, 4 and 2 get a content intent and stay after a tap. Mapped 3 is auto-cancelled,
        // picks its tap action by raw status (-1 and -4 share one action, all others another),
        // stays after a tap for raw -3 when the setting is 0 (default 1), and also gets a delete
        // intent.
        if (mappedStatus == 1
                || mappedStatus == 4
                || mappedStatus == 2) {
            builder.setContentIntent(createActionIntent(StringDecryptor.decrypt(""), mappedStatus, id));
            builder.setAutoCancel(false);
        } else if (mappedStatus == 3) {
            builder.setAutoCancel(true);
            String actionType;
            if (status != -1 && status != -4) {
                actionType = StringDecryptor.decrypt("");
                if (status == -3
                        && setting.optInt(StringDecryptor.decrypt(""), 1) == 0) {
                    builder.setAutoCancel(false);
                }
            } else {
                actionType = StringDecryptor.decrypt("");
            }
            builder.setContentIntent(createActionIntent(actionType, mappedStatus, id));
            builder.setDeleteIntent(createActionIntent(StringDecryptor.decrypt(""), mappedStatus, id));
        }

        long currentBytes = this.getCurBytes();
        long totalBytes = this.getTotalBytes();
        int progress = 0;
        // Percent done, multiplied before dividing so integer division keeps precision: 30 MB of
        // 120 MB gives 3000/120 = 25. A total of 0 or less keeps 0 and avoids dividing by zero.
        if (totalBytes > 0) {
            progress = (int) ((currentBytes * 100) / totalBytes);
        }
        String appName = this.getTitle();
        // An empty title falls back to a string resource looked up by name.
        if (TextUtils.isEmpty(appName)) {
            int labelId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
            appName = resources.getString(labelId);
        }
        String size = "", statusMsg = "", action = "";
        RemoteViews contentView = createRemoteViews();
        int actionBtnId = NotificationResIds.getActionButtonId();
        // The action button gets its own click intent only when this setting is not 1.
        if (DownloadSetting.obtain(id).optInt(StringDecryptor.decrypt("")) != 1) {
            contentView.setOnClickPendingIntent(actionBtnId, createActionIntent(StringDecryptor.decrypt(""), mappedStatus, id));
        }
        // With tinting on (setting at least 1) the button gets the tint colour through a named int
        // setter and white text, -1 being opaque white as an ARGB int.
        if (DownloadSetting.obtain(id).optInt(StringDecryptor.decrypt("")) >= 1) {
            int matchColor = NotificationResIds.getTintColor();
            contentView.setInt(actionBtnId, StringDecryptor.decrypt(""), matchColor);
            contentView.setTextColor(actionBtnId, -1);
        }

        //显示标题
        contentView.setTextViewText(NotificationResIds.getTitleViewId(), appName);
        // The progress bar is shown first with a maximum of 100; hide2Click is passed as its
        // indeterminate flag. The status branches below may hide it again.
        int progressViewId = getProgressViewId(id);
        //默认显示进度条
        contentView.setViewVisibility(progressViewId, View.VISIBLE);
        contentView.setProgressBar(progressViewId, 100, progress, hide2Click);
        int iconViewId = NotificationResIds.getIconViewId();

        //如果有适当规范的资源id，显示图标
        if (iconRes != 0) {
            contentView.setImageViewResource(iconViewId, iconRes);
        }
        // With the setting at least 1, a cached bitmap from NotificationIconCache replaces the
        // resource icon and its tint setter is reset to 0; with no cached bitmap the icon keeps
        // the resource image and gets the tint colour.
        if (DownloadSetting.obtain(id).optInt(StringDecryptor.decrypt("")) >= 1) {
            Bitmap appIcon = NotificationIconCache.getInstance().getIcon(id);
            if (appIcon != null) {
                //库内缓存了图标Bitmap，则使用Bitmap
                contentView.setInt(iconViewId, StringDecryptor.decrypt(""), 0);
                contentView.setImageViewBitmap(iconViewId, appIcon);
            } else {
                //库内未缓存图标Bitmap，设置颜色
                int matchColor = NotificationResIds.getTintColor();
                contentView.setInt(iconViewId, StringDecryptor.decrypt(""), matchColor);
            }
        }
        //显示下部进度
        if (mappedStatus == 1 || mappedStatus == 4) {
            // Downloading or paused (1 or 4): size reads "current, separator, total", and the
            // status string depends on mapped 1 versus 4 and, for 1, on raw status 11. The button
            // is hidden when auto install is on for extra, and always when the layout setting is
            // at least 2.
            size = AppInstallUtils.formatFileSize(currentBytes) + StringDecryptor.decrypt("") + AppInstallUtils.formatFileSize(totalBytes);
            int statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(mappedStatus == 1 ? (getStatus() == 11 ? "" : "") : ""));
            statusMsg = this.resources.getString(statusStringId);
            int actionStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
            action = this.resources.getString(actionStringId);
            contentView.setViewVisibility(getProgressViewId(id), View.VISIBLE);
            contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.GONE);
            contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.VISIBLE);
            int actionViewId = NotificationResIds.getActionButtonId();
            if (AppInstallUtils.isAutoInstallEnabled(extra)) {
                contentView.setViewVisibility(actionViewId, View.GONE);
            } else {
                contentView.setViewVisibility(actionViewId, View.VISIBLE);
            }
            if (setting.optInt(StringDecryptor.decrypt("")) >= 2) {
                contentView.setViewVisibility(actionViewId, View.GONE);
            }
        } else if (mappedStatus == 2) {
            // Mapped 2 uses the same size text but its own status and action strings; the layout
            // then depends on the threshold setting.
            size = AppInstallUtils.formatFileSize(currentBytes) + StringDecryptor.decrypt("") + AppInstallUtils.formatFileSize(totalBytes);
            int statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
            statusMsg = this.resources.getString(statusStringId);
            int actionStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
            action = this.resources.getString(actionStringId);
            if (setting.optInt(StringDecryptor.decrypt("")) == 1) {
                // With the threshold on (default 70): progress 45 is below 70, so the progress and
                // downloading views are hidden, the complete view shown, details hidden and
                // another status message used; progress 85 keeps the downloading layout.
                if (progress < setting.optInt(StringDecryptor.decrypt(""), 70)) {
                    //下载进度没到阈值
                    contentView.setViewVisibility(getProgressViewId(id), View.GONE);
                    contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.GONE);
                    contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.VISIBLE);
                    //隐藏详情
                    contentView.setViewVisibility(NotificationResIds.getDetailViewId(), View.GONE);
                    int welcomeStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                    statusMsg = this.resources.getString(welcomeStringId);
                } else {
                    //下载进度达到阈值，显示进度条
                    contentView.setViewVisibility(getProgressViewId(id), View.VISIBLE);
                    contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.VISIBLE);
                    contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.GONE);
                }
            } else {
                //不考虑阈值
                contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.VISIBLE);
                // Without the threshold, the progress bar is hidden for layout settings below 2
                // and shown from 2 up.
                if (setting.optInt(StringDecryptor.decrypt("")) < 2) {
                    contentView.setViewVisibility(getProgressViewId(id), View.GONE);
                } else {
                    contentView.setViewVisibility(getProgressViewId(id), View.VISIBLE);
                }
                contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.GONE);
            }
            //自动安装不显示安装
            int actionViewId = NotificationResIds.getActionButtonId();
            if (AppInstallUtils.isAutoInstallEnabled(extra)) {
                contentView.setViewVisibility(actionViewId, View.GONE);
            } else {
                contentView.setViewVisibility(actionViewId, View.VISIBLE);
                // When the button stays visible and the layout setting is at least 2, the size
                // text is rebuilt with formatFileSizeWithUnit(…, false).
                if (setting.optInt(StringDecryptor.decrypt("")) >= 2) {
                    size = AppInstallUtils.formatFileSizeWithUnit(currentBytes, false) + StringDecryptor.decrypt("") + AppInstallUtils.formatFileSizeWithUnit(totalBytes, false);
                }
            }
        } else if (mappedStatus == 3) {
            // Mapped 3 covers finished and failed downloads; info comes from Downloader and may be
            // null, so each use below checks it.
            DownloadInfo info = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(id);
            if (getStatus() != -1 && getStatus() != -4) {
                // Only raw -3 fills text here; other raw statuses outside -1 and -4 leave size,
                // status and action empty. The status depends on the MIME type match and the
                // installed-version check; without a MIME match there is no action (id 0 → empty
                // text), and a registered click callback for the id swaps the status string.
                if (getStatus() == -3) {
                    size = AppInstallUtils.formatFileSize(totalBytes);
                    int statusStringId;
                    int actionStringId;
                    if (info != null && !TextUtils.isEmpty(info.getMimeType())
                            && info.getMimeType().equals(StringDecryptor.decrypt(""))) {
                        if (AppInstallUtils.isInstalledVersionOlder(context, info, false)) {
                            statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                        } else {
                            statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                        }
                        actionStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                    } else {
                        statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                        if (DownloadProcessDispatcher.getInstance().getNotificationClickCallback(id) != null) {
                            statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                        }
                        actionStringId = 0;
                    }
                    statusMsg = this.resources.getString(statusStringId);
                    builder.setContentText(statusMsg);
                    if (actionStringId != 0) {
                        action = this.resources.getString(actionStringId);
                    } else {
                        action = "";
                    }
                    int hiddenViewId;
                    // Layout setting 1 writes the action into the button and hides the detail
                    // view; any other value hides the button instead.
                    if (setting.optInt(StringDecryptor.decrypt("")) == 1) {
                        contentView.setTextViewText(NotificationResIds.getActionButtonId(), action);
                        hiddenViewId = NotificationResIds.getDetailViewId();
                    } else {
                        hiddenViewId = NotificationResIds.getActionButtonId();
                    }
                    contentView.setViewVisibility(hiddenViewId, View.GONE);
                }
            } else {
                //失败显示错误信息
                if (setting.optInt(StringDecryptor.decrypt("")) >= 2 && getStatus() == -1) {
                    if (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception)) {
                        size = AppInstallUtils.formatFileSize(currentBytes) + StringDecryptor.decrypt("") + AppInstallUtils.formatFileSize(totalBytes);
                    }
                }
                contentView.setViewVisibility(NotificationResIds.getDetailViewId(), View.GONE);
                int statusStringId;
                // Status priority: error code 1006 first, then the wait-for-wifi check (whose
                // string depends on info.isOnlyWifi), else a generic message.
                if (exception != null && exception.getErrorCode() == 1006) {
                    statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                } else if (isWaitingForWifi(exception, setting, info)) {
                    statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(info != null && info.isOnlyWifi() ? "" : ""));
                } else {
                    statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                }
                statusMsg = this.resources.getString(statusStringId);
                int errorMsgStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                action = this.resources.getString(errorMsgStringId);
                //隐藏操作按钮
                contentView.setViewVisibility(NotificationResIds.getActionButtonId(), View.GONE);
                // With layout setting at least 2 and raw -1, network and space errors overwrite
                // the message; for space, total 200 MB and current 150 MB pass 50 MB as the format
                // argument.
                if (setting.optInt(StringDecryptor.decrypt("")) >= 2 && getStatus() == -1) {
                    if (DownloadUtils.isNetworkError(exception)) {
                        if (DownloadUtils.isWaitWifiAndInNet(exception, info)) {
                            statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                            statusMsg = this.resources.getString(statusStringId);
                            errorMsgStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                            action = this.resources.getString(errorMsgStringId);
                        } else {
                            statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                            statusMsg = this.resources.getString(statusStringId);
                        }
                    } else if (DownloadUtils.isInsufficientSpaceError(exception)) {
                        //空间不足，显示所需空间
                        statusStringId = ResourceUtils.getStringResId(StringDecryptor.decrypt(""));
                        statusMsg = this.resources.getString(statusStringId, AppInstallUtils.formatFileSizeShort((totalBytes - currentBytes)));
                    }
                }
            }
            // Default layout for every mapped-3 case: progress bar hidden, complete view shown,
            // downloading view hidden.
            contentView.setViewVisibility(getProgressViewId(id), View.GONE);
            contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.VISIBLE);
            contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.GONE);
            // Network or space failures in layout 2 and up switch back to the downloading layout;
            // the button shows, with unit-formatted sizes, only when isWaitWifiAndInNet holds.
            if (setting.optInt(StringDecryptor.decrypt("")) >= 2 && getStatus() == -1
                    && (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception))) {
                //网络失败或空间不足时显示进度条
                contentView.setViewVisibility(getProgressViewId(id), View.VISIBLE);
                contentView.setViewVisibility(NotificationResIds.getCompleteViewId(), View.GONE);
                contentView.setViewVisibility(NotificationResIds.getDownloadingViewId(), View.VISIBLE);
                int actionBtnViewId = NotificationResIds.getActionButtonId();
                if (DownloadUtils.isWaitWifiAndInNet(exception, info)) {
                    contentView.setViewVisibility(actionBtnViewId, View.VISIBLE);
                    size = AppInstallUtils.formatFileSizeWithUnit(currentBytes, false) + StringDecryptor.decrypt("") + AppInstallUtils.formatFileSizeWithUnit(totalBytes, false);
                } else {
                    contentView.setViewVisibility(actionBtnViewId, View.GONE);
                }
            }
        }

        // Size and status go into two view pairs so whichever layout variant is visible shows
        // them.
        contentView.setTextViewText(NotificationResIds.getSizeTextId(), size);
        contentView.setTextViewText(NotificationResIds.getStatusTextId(), statusMsg);
        contentView.setTextViewText(NotificationResIds.getDetailViewId(), size);
        contentView.setTextViewText(NotificationResIds.getStatusDetailId(), statusMsg);

        //显示操作按钮文案
        int actionViewId = NotificationResIds.getActionButtonId();
        // An empty action hides the button, overriding any visibility set above, so each branch
        // that leaves action empty ends without a button.
        if (TextUtils.isEmpty(action)) {
            contentView.setViewVisibility(actionViewId, View.GONE);
        } else {
            contentView.setTextViewText(actionViewId, action);
        }

        // The custom view is assigned to the built notification directly, after build().
        Notification notification = builder.build();
        notification.contentView = contentView;
        return notification;
    }

    /**
     * True only when the error code is 1013 or 1049, info is non-null, a decrypted string contains
     * the MIME type and the setting equals 1.
     */
    private boolean isWaitingForWifi(BaseException exception, DownloadSetting setting, DownloadInfo info) {
        return exception != null && (exception.getErrorCode() == 1013
                || exception.getErrorCode() == 1049)
                && info != null
                && StringDecryptor.decrypt("").contains(info.getMimeType())
                && setting.optInt(StringDecryptor.decrypt("")
                , 0) == 1;
    }

    /**
     * 创建通知栏操作意图
     *
     * @param action 操作
     */
    private PendingIntent createActionIntent(String action, int mappedStatus, int id) {
        // The request code is the download id, so each download has its own PendingIntents; the
        // intents from one build differ by action, which PendingIntent matching compares, and
        // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier one.
        Intent i = new Intent(context, DownloadHandlerService.class);
        i.setAction(action);
        i.putExtra(StringDecryptor.decrypt(""), id);
        i.putExtra(StringDecryptor.decrypt(""), mappedStatus);
        i.putExtra(StringDecryptor.decrypt(""), true);
        return PendingIntent.getService(context, id, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 创建通知栏的UI
     */
    private RemoteViews createRemoteViews() {
        int layoutId = NotificationResIds.getLayoutId();
        // The background colour is applied only when the theme check passes; any Throwable while
        // doing so leaves the layout's default background.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), layoutId);
        try {
            if (AppInstallUtils.isThemeColorMatched(context)) {
                int backgroundColorId = NotificationResIds.getBackgroundViewId();
                int backgroundColor = NotificationResIds.getBackgroundColorRes();
                contentView.setInt(backgroundColorId, StringDecryptor.decrypt(""), context.getResources().getColor(backgroundColor));
            }
        } catch (Throwable ex) {
            // 设置背景色失败时保持默认样式
        }
        return contentView;
    }

    /**
     * 创建通知栏
     */
    private NotificationCompat.Builder createBuilder() {
        // Below Android O the builder takes no channel. From O up, an empty channel id makes
        // AppInstallUtils create the install channel, a configured builder factory is preferred,
        // and a NoSuchMethodError from a runtime lacking the channel constructor falls back to the
        // channel-less one.
        String currentChannelId = AppDownloadConfig.getInstance().getChannelId();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            if (TextUtils.isEmpty(currentChannelId)) {
                currentChannelId = AppInstallUtils.createInstallNotificationChannel(context);
            }
            try {
                if (AppDownloadConfig.getInstance().getBuilderFactory() != null) {
                    builder = AppDownloadConfig.getInstance().getBuilderFactory().createNotificationBuilder(context, currentChannelId);
                } else {
                    builder = new NotificationCompat.Builder(context, currentChannelId);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(context);
            }
        }
        return builder;
    }

    /**
     * 更新通知栏UI和通知栏行为
     */
    @Override
    public void updateNotification(BaseException exception, boolean hide2Click) {
        //Context为空时不更新
        if (context == null) {
            return;
        }
        // Errors while building or posting are printed and swallowed, so a failed update does not
        // reach the caller.
        try {
            notification = buildNotification(exception, hide2Click);
            notify(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateNotificationItem(DownloadInfo info) {
        // The superclass update runs first; info is dereferenced and must not be null. The new
        // extra decides whether the install button shows on later builds.
        super.updateNotificationItem(info);
        savePath = info.getSavePath();
        fileName = info.getName();
        extra = info.getExtra();
    }

}
