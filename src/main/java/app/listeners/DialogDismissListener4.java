/*
 * Click handler that dismisses its given AlertDialog; InputDialogClickListener wires it to the
 * first button of its input dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener4 implements View.OnClickListener {
	public final AlertDialog dialog;

	@Override public final void onClick(View view) {
		dialog.dismiss();
	}

	public DialogDismissListener4(AlertDialog dialog) {
		this.dialog = dialog;
	}
}
