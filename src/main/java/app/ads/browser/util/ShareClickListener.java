/*
 * On click, puts the formatted text into a typed send intent, wraps it in a chooser, and starts it
 * through browserUtils with the helper's context.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 分享监听
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final LinkActionMenu helper;
    /**
     * The formatted key-value message that the info dialog displays.
     */
    public final String text;

    public ShareClickListener(LinkActionMenu helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkActionMenu helper = this.helper;
        String text = this.text;
        Intent intent = Intent.createChooser(
                new Intent( StringDecryptor.decrypt(""))
                        .setType(StringDecryptor.decrypt(""))
                        .putExtra(StringDecryptor.decrypt(""), text),
                StringDecryptor.decrypt(""));
        AppContainer.INSTANCE.browserUtils.startActivitySafely(helper.context, intent);
    }
}
