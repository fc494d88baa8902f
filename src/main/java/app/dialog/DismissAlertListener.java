/*
 * Dismisses the AlertDialog passed to its constructor whenever the view it is attached to is
 * clicked, ignoring which view fired.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissAlertListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
