/*
 * Dialog click handler that queues the host's current message id, records an event for it with a
 * one-entry map, and closes the overlay if one was supplied. The same steps run whichever button
 * was pressed, since the button index is not read.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.DialogInterface;

import ads.overlay.OverlayActivity;

import java.util.HashMap;

public final class ResetDialogClickListener implements DialogInterface.OnClickListener {

    public final OverlayActivity callback;
    public final PushNotificationHandler host;

    public ResetDialogClickListener(PushNotificationHandler pushNotificationHandler,
                                    OverlayActivity overlayActivity) {
        this.host = pushNotificationHandler;
        this.callback = overlayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {

        PushNotificationHandler notificationHandler = host;
        OverlayActivity overlayActivity = callback;

        notificationHandler.dbHelper.enqueue(host.msgId);

        HashMap stringHashMap = new HashMap();
        stringHashMap.put(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );

        notificationHandler.sendRecord(host.msgId,
                StringDecryptor.decrypt(""), stringHashMap);

        // The overlay is optional; a null one just skips the close.
        if (null != overlayActivity) {
            overlayActivity.close();
        }
    }
}
