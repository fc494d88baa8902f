/*
 * Click listener that dismisses the AlertDialog it was built with. DialogShowListener puts it on a
 * dialog's negative button.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(AlertDialog param) {
        this.dialog = param;
    }
}
