/*
 * Left-button handler that forwards to the ConfirmDialog listener's onLeftClick. It reads the
 * listener at click time and does nothing while it is null.
 */
package app.ui.actions.dialog;

import android.view.View;

public class ConfirmLeftClick implements View.OnClickListener {
    public final ConfirmDialog confirmDialog;

    public ConfirmLeftClick(ConfirmDialog dialog) {
        this.confirmDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (confirmDialog.listener != null) {
            confirmDialog.listener.onLeftClick();
        }
    }
}
