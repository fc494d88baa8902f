/*
 * Shows a message dialog when run. hasTitle chooses between two titles. neutralOnly gives a single
 * dismiss button; otherwise a positive button opens through an OpenUriClickListener bound to this
 * task, and a negative button dismisses.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;
import app.ads.browser.sdk.client.internal.util.OpenUriClickListener;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 消息提示框显示任务
 */
public final class MessageDialogTask implements Runnable {

    public final Context context;
    public final String message;
    public final boolean hasTitle;
    public final boolean neutralOnly;

    public MessageDialogTask(Context context, String message, boolean hasTitle, boolean neutral) {
        this.context = context;
        this.message = message;
        this.hasTitle = hasTitle;
        this.neutralOnly = neutral;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = AppContainer.INSTANCE.browserUtils.createAlertDialogBuilder(context);

        builder.setMessage(message);
        builder.setTitle(hasTitle ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
        if (neutralOnly) {
            // A null listener means the button just dismisses the dialog.
            builder.setNeutralButton(StringDecryptor.decrypt(""), null);
        } else {
            builder.setPositiveButton(StringDecryptor.decrypt(""), new OpenUriClickListener(this));
            builder.setNegativeButton(StringDecryptor.decrypt(""), null);
        }
        builder.create().show();
    }
}
