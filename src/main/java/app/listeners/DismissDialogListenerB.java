/*
 * Closes the AlertDialog given at construction each time the view carrying this listener is
 * clicked.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolQqVoiceActivity;

public final class DismissDialogListenerB implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // Unused read of the activity's static field
        int n = ToolQqVoiceActivity.voiceFlag;
        alertDialog.dismiss();
    }

    /**
     * The dialog is stored once and never changed, so create the dialog first and then build this
     * listener around it.
     */
    public DismissDialogListenerB(final AlertDialog dialog) {
        this.dialog = dialog;
    }
}
