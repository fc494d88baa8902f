/*
 * Reacts to a dialog being cancelled. It hands the handler's current message id to the handler's
 * database helper, sends a record for that id with a one-entry map, then closes the overlay
 * activity if one was given. Both collaborators are fixed at construction, but the id is read from
 * the handler only when the cancel happens.
 */
package app.core.internal;

import android.content.DialogInterface;

import ads.overlay.OverlayActivity;

import app.listeners.StringDecryptor;

import java.util.HashMap;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final PushNotificationHandler host;
    public final OverlayActivity callback;

    public CancelDialogListener(PushNotificationHandler pushNotificationHandler, OverlayActivity overlayActivity) {
        this.host = pushNotificationHandler;
        this.callback = overlayActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PushNotificationHandler pushNotificationHandler = this.host;
        OverlayActivity overlayActivity = this.callback;
        pushNotificationHandler.dbHelper.enqueue(pushNotificationHandler.msgId);
        HashMap hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        pushNotificationHandler.sendRecord(pushNotificationHandler.msgId, StringDecryptor.decrypt(""), hashMap);
        // The overlay is optional; a null callback only skips the close step.
        if (overlayActivity != null) {
            overlayActivity.close();
        }
    }
}
