/*
 * Click handler that closes the dialog it was built with; the icon preview dialog attaches it to
 * its first button.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener6 implements View.OnClickListener {
    public final AlertDialog dialog;
    
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
    
    public DialogDismissListener6(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
