/*
 * Dialog button listener that does nothing on a press, so the dialog just closes; callers reuse
 * INSTANCE.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
