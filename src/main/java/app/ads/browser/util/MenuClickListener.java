/*
 * Maps a tap in the options list to an action by comparing the tapped index with each stored
 * position, so a position of -1 never matches. The info action turns the helper's text into one
 * key-value line per parameter and shows it with a share button. Two actions run a task on the
 * cached executor. The last two run a task directly on the immediate executor when settings are
 * active, and otherwise queue a verify task, which receives that executor, on the cached executor.
 */
package app.ads.browser.util;

import app.ads.browser.sdk.client.internal.util.ChoiceDialogTask;
import app.ads.browser.sdk.client.internal.util.NoOpClickListener;
import app.ads.browser.sdk.client.internal.util.RemoteVerifyTask;
import app.ads.browser.sdk.client.internal.util.ResponseHandlerTask;
import app.ads.browser.sdk.client.internal.util.VerifyAltTask;
import app.ads.browser.sdk.client.internal.util.VerifyTask;
import ads.webview.client.AppContainer;

import app.core.internal.AppExecutors;
import app.core.internal.ListeningExecutor;
import app.core.internal.Logger3;
import app.core.internal.SensorRecorder;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 菜单监听
 */
public final class MenuClickListener implements DialogInterface.OnClickListener {
    public final LinkActionMenu helper;
    /**
     * Each field is a list position or -1; the position arguments arrive in the order
     * showOptionsDialog passes them.
     */
    public final int infoId;
    public final int copyId;
    public final int shareId;
    public final int retryId;
    public final int openId;

    public MenuClickListener(LinkActionMenu helper, int infoId, int copyId, int shareId, int retryId, int openId) {
        this.helper = helper;
        this.infoId = infoId;
        this.copyId = copyId;
        this.shareId = shareId;
        this.retryId = retryId;
        this.openId = openId;

    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {

        LinkActionMenu helper = this.helper;
        int infoId = this.infoId;
        int copyId = this.copyId;
        int shareId = this.shareId;
        int retryId = this.retryId;
        int openId = this.openId;
        Context context = helper.context;
        if (index == infoId) {
            // Showing the info dialog needs an Activity context; with any other context it only
            // logs.
            if (!(context instanceof Activity)) {
                Logger3.info(StringDecryptor.decrypt(""));
                return;
            }
            String link = helper.text;
            String link2 = "";
            if (!TextUtils.isEmpty(link)) {
                // The first argument is a regular expression, applied before the text is parsed as
                // a query.
                link = link.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                // encodedQuery stores the text as a raw query string, which getQueryParams then
                // splits into key-value pairs.
                Uri uri = new Uri.Builder().encodedQuery(link).build();
                StringBuilder sb = new StringBuilder();
                final Map<String, String> queryMap = AppContainer.INSTANCE.browserUtils.getQueryParams(uri);
                for (String key : queryMap.keySet()) {
                    sb.append(key);
                    sb.append(StringDecryptor.decrypt(""));
                    sb.append(queryMap.get(key));
                    // Pairs are separated by a blank line, and trim removes the trailing one; two
                    // parameters give key, separator, value, two newlines, then the second pair.
                    sb.append("\n\n");
                }
                link2 = sb.toString().trim();
                // A non-empty text that yields no parameters falls back to a fixed message.
                if (TextUtils.isEmpty(link2)) {
                    link2 = StringDecryptor.decrypt("");
                }
            } else {
                link2 = StringDecryptor.decrypt("");
            }

            AlertDialog.Builder builder = AppContainer.INSTANCE.browserUtils.createAlertDialogBuilder(context);
            builder.setMessage(link2);
            builder.setTitle(StringDecryptor.decrypt(""));
            // The share button receives the formatted message, not the raw text.
            builder.setPositiveButton(StringDecryptor.decrypt(""), new ShareClickListener(helper, link2));
            builder.setNegativeButton(StringDecryptor.decrypt(""), NoOpClickListener.INSTANCE);
            builder.create().show();
        } else if (index == copyId) {
            Logger3.debug(StringDecryptor.decrypt(""));
            AppExecutors.cachedExecutor.execute(new ResponseHandlerTask(helper));
        } else if (index == shareId) {
            Logger3.debug(StringDecryptor.decrypt(""));
            AppExecutors.cachedExecutor.execute(new RemoteVerifyTask(helper));
        } else if (index == retryId) {
            final SensorRecorder settings = helper.settings;
            ListeningExecutor immediateExecutor = AppExecutors.immediateExecutor;
            ExecutorService cachedExecutor = AppExecutors.cachedExecutor;
            // When settings are active the refresh runs directly on the immediate executor;
            // otherwise a VerifyTask runs on the cached executor.
            if (settings.isActive()) {
                immediateExecutor.execute(new RefreshTask(helper));
            } else {
                cachedExecutor.execute(new VerifyTask(helper, immediateExecutor));
            }
        } else if (index == openId) {
            final SensorRecorder settings2 = helper.settings;
            ListeningExecutor immediateExecutor2 = AppExecutors.immediateExecutor;
            ExecutorService cachedExecutor2 = AppExecutors.cachedExecutor;
            if (settings2.isActive()) {
                immediateExecutor2.execute(new ChoiceDialogTask(helper));
            } else {
                cachedExecutor2.execute(new VerifyAltTask(helper, immediateExecutor2));
            }
        }
    }
}
