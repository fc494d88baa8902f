/*
 * A dialog button listener that does nothing; a button using it only gets the dialog's default
 * close on click.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener has no state, so one shared instance serves every dialog.
     */
    public static final NoopDialogClickListener INSTANCE = new NoopDialogClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
