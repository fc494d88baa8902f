/*
 * Wires the two buttons of the word split dialog once it is shown. Positive goes to
 * activity.onRequestGrantClick with the dialog and clicked view. Negative goes to a
 * CancelDialogClickListener that closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolSplitWordActivity;

/**
 * Binds the dialog buttons once the dialog of this page is shown
 */
public final class SplitWordDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Context object
     */
    public final ToolSplitWordActivity activity;

    /**
     * Dialog box object
     */
    public final AlertDialog dialog;

    public SplitWordDialogShowListener(ToolSplitWordActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // AlertDialog.getButton returns null until the dialog is shown, which is why the binding
        // happens in onShow.
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // Setting a listener on the button itself replaces the dialog's default handler, so a
        // positive click does not close the dialog on its own; onRequestGrantClick decides.
        button.setOnClickListener(view -> activity.onRequestGrantClick(dialog, view));
        button2.setOnClickListener(new CancelDialogClickListener(dialog));

    }
}
