/*
 * Dialog button listener that does nothing, so a button given the shared instance only has the
 * dialog's default dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

public final class QrCodeNoOpClickListener implements DialogInterface.OnClickListener {
    public static final QrCodeNoOpClickListener instance = new QrCodeNoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do.
    }
}
