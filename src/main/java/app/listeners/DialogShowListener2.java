/*
 * Replaces the positive and negative button handlers of an AlertDialog once it is shown, wiring
 * them to DismissDialogListener2 and DismissDialogListenerC.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog1) {
        AlertDialog dialog = this.dialog;
        // This runs in onShow because AlertDialog only returns its buttons after the dialog has
        // been shown.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button n = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        b.setOnClickListener(new DismissDialogListener2(dialog));
        n.setOnClickListener(new DismissDialogListenerC(dialog));
    }
}
