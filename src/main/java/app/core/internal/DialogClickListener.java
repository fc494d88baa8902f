package app.core.internal;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import ads.overlay.OverlayActivity;

/** Yes on the offline notification prompt: goes on to asking for the notification permission. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PushNotificationHandler host;
    public final Activity activity;
    @Nullable
    public final OverlayActivity overlay;

    public DialogClickListener(PushNotificationHandler host, Activity activity, @Nullable OverlayActivity overlay) {
        this.host = host;
        this.activity = activity;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.showRationaleDialog(activity, overlay);
    }
}
