/*
 * Handles a dialog cancel by queuing the host's current message id in its database helper, sending
 * a record for that id with a one-entry field map, and then closing the overlay activity.
 */
package app.core.internal;

import ads.overlay.OverlayActivity;

import android.content.DialogInterface;

import app.listeners.StringDecryptor;

import java.util.HashMap;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final PushNotificationHandler host;
    public final OverlayActivity callback;

    @Override
    public final void onCancel(DialogInterface dialog) {
        PushNotificationHandler h = this.host;
        OverlayActivity cb = this.callback;
        h.dbHelper.enqueue(h.msgId);
        HashMap<String, String> fields = new HashMap<>();
        fields.put(
                StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
        );
        h.sendRecord(h.msgId, StringDecryptor.decrypt(""), fields);
        // The callback is optional, so a null callback skips only the close step; the enqueue and
        // the record still happen.
        if (cb != null) {
            cb.close();
        }
    }

    public CancelHandler(PushNotificationHandler h, OverlayActivity cb) {
        this.host = h;
        this.callback = cb;
    }
}
