/*
 * Holds one dialog and dismisses it when the attached view is clicked, whichever view that is.
 */
package app.tool.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public DialogDismissClickListener(AlertDialog dialog0){
		dialog=dialog0;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
