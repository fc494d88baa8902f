/*
 * Click listener that passes one fixed decoded string to a RateAppAction whenever the dialog
 * reports a click.
 */
package app.core.internal;

import android.content.DialogInterface;

import app.listeners.StringDecryptor;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final RateAppAction listener;

    public DialogClickListener3(RateAppAction listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button sends the same string.
        listener.onAction(StringDecryptor.decrypt(""));
    }
}
