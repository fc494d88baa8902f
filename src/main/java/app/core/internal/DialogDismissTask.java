/*
 * Timer task that, when fired, dismisses the alert dialog, cancels its timer so no further tasks
 * run, and then closes the overlay activity.
 */
package app.core.internal;

import android.app.AlertDialog;

import ads.overlay.OverlayActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final OverlayActivity listener;

    public DialogDismissTask(AlertDialog dialog, Timer timer, OverlayActivity listener) {
        this.dialog = dialog;
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        timer.cancel();
        // The listener may be null; in that case only the dialog is dismissed and the timer
        // cancelled.
        if (listener != null) {
            listener.close();
        }
    }
}
