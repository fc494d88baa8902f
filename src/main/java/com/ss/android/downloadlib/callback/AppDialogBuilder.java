/*
 * Adapts the appdownloader DialogBuilder interface onto an ApiDialogBuilder. The setters resolve
 * string resource ids through the context and copy the title, message, cancelable flag and button
 * labels into the wrapped builder, while the three listeners are kept in fields. build() installs
 * one click listener that forwards positive, negative and cancel callbacks to those stored
 * listeners, sets type 3, and hands the built model to the dialog factory from AdDownloadGlobals.
 * The Dialog it returns is wrapped in DialogHelper.DialogWrapper. The listeners are read from
 * their fields when each callback fires, not when build() runs.
 */
package com.ss.android.downloadlib.callback;

import app.listeners.StringDecryptor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.dialog.ApiDialogBuilder;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.socialbase.appdownloader.callback.DialogController;

public class AppDialogBuilder implements com.ss.android.socialbase.appdownloader.callback.DialogBuilder {

    public final DialogHelper helper;
    public final Context context;
    private ApiDialogBuilder builder;
    /**
     * These are held here rather than passed to the builder, and any of them may stay null, in
     * which case the matching event is ignored.
     */
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;

    public AppDialogBuilder(DialogHelper dialogHelper, Context ctx) {
        this.helper = dialogHelper;
        this.context = ctx;
        builder = new ApiDialogBuilder(ctx);
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setTitle(int title) {
        // Titles are given as string resource ids and resolved against the context passed to the
        // constructor, so an unknown id makes getString throw.
        builder.setTitle(context.getResources().getString(title));
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setNegativeButton(int message, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(context.getResources().getString(message));
        // The listener is only stored here; the click callback installed in build() invokes it
        // with BUTTON_NEGATIVE.
        negativeListener = listener;
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setPositiveButton(int message, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(context.getResources().getString(message));
        positiveListener = listener;
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.callback.DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public DialogController build() {
        // 将对话框的按钮和取消事件转发给已设置的监听器
        builder.setClickListener(new ApiDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                // The cancel callback is dropped when either the listener or the dialog is null,
                // unlike the button callbacks, which pass a null dialog straight through.
                if (cancelListener != null && dialog != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
        DownloadLogger.log(DialogHelper.getTag(), StringDecryptor.decrypt("")
                , null);
        builder.setType(3);
        // The dialog itself comes from the globally registered factory; this class only supplies
        // the configured model.
        Dialog dialog = AdDownloadGlobals.getDialogFactory().createDialog(builder.build());
        return new DialogHelper.DialogWrapper(dialog);
    }
}
