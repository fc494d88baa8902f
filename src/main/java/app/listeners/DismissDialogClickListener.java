/*
 * Closes the AlertDialog it was built with when clicked, for a dialog of the image search screen.
 * The dialog is fixed at construction, so one listener serves exactly one dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolSearchImageActivity;

/**
 * Click listener that dismisses a dialog of ToolSearchImageActivity
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Dialog object
     */
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int value = ToolSearchImageActivity.ZERO;
        dialog.dismiss();
    }
}
