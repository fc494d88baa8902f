/*
 * Handles a dialog button press in four steps: it records an event through the push handler,
 * launches the activity that IntentFactory builds for the host activity, triggers the handler's
 * permission check, and closes the overlay if one was supplied.
 */
package app.core.internal;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ads.intents.util.IntentFactory;
import ads.overlay.OverlayActivity;
import app.listeners.StringDecryptor;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final PushNotificationHandler host;
    public final Activity activity;
    public final OverlayActivity callback;

    public ConfirmDialogListener(
            PushNotificationHandler pushHandler,
            Activity hostActivity,
            OverlayActivity overlay) {
        this.host = pushHandler;
        this.activity = hostActivity;
        this.callback = overlay;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PushNotificationHandler handler = host;
        Activity hostActivity = activity;
        OverlayActivity overlay = callback;

        // A null handler fails here, before any record is sent or any activity is started.
        Objects.requireNonNull(handler);
        Map<String, String> map = new HashMap<>();
        map.put(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        handler.sendRecord(
                handler.msgId,
                StringDecryptor.decrypt(""),
                map);
        hostActivity.startActivity(IntentFactory.createIntent(hostActivity));
        handler.checkPermission();
        // The overlay is optional; when it is null, the close step is skipped.
        if (overlay != null) {
            overlay.close();
        }
    }
}
