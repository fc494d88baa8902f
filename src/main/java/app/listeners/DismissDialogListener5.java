/*
 * Click listener that closes the AlertDialog it was built with, whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener5 implements View.OnClickListener {
  public final AlertDialog dialog;

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }

  public DismissDialogListener5(AlertDialog dialog) {
    this.dialog = dialog;
  }
}
