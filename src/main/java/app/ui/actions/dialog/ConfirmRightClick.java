/*
 * Right-button handler that forwards to the ConfirmDialog listener's onRightClick. It reads the
 * listener at click time and does nothing while it is null.
 */
package app.ui.actions.dialog;

import android.view.View;

public class ConfirmRightClick implements View.OnClickListener {
    public final ConfirmDialog confirmDialog;

    public ConfirmRightClick(ConfirmDialog dialog) {
        this.confirmDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (confirmDialog.listener != null) {
            confirmDialog.listener.onRightClick();
        }
    }
}
