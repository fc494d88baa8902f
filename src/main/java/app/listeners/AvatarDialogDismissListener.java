/*
 * Click handler that dismisses the AlertDialog given at construction, so a button placed inside a
 * dialog can close that same dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolAvatarMakeActivity;

public final class AvatarDialogDismissListener implements View.OnClickListener {
    /**
     * Kept for the listener's whole lifetime; every click calls dismiss on this one instance.
     */
    public final AlertDialog dialog;

    public AvatarDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int value = ToolAvatarMakeActivity.flag;
        this.dialog.dismiss();
    }
}
