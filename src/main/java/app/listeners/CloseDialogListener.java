/*
 * Click handler that dismisses the AlertDialog it was built with; MusicDetailClickListener
 * attaches it to the first button of the track dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogListener implements View.OnClickListener {
	public final androidx.appcompat.app.AlertDialog dialog;

	@Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

	public CloseDialogListener(AlertDialog dialog) {
		this.dialog = dialog;
	}
}
