/*
 * Closes the given OverlayActivity when the dialog it is attached to is cancelled, and does
 * nothing if it was built with null.
 */
package app.core.internal;

import android.content.DialogInterface;

import ads.overlay.OverlayActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final OverlayActivity listener;

    public DialogCancelListener(OverlayActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OverlayActivity activity = this.listener;
        if (activity != null) {
            activity.close();
        }
    }
}
