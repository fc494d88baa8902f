/*
 * Closes the AlertDialog given at construction on any click. WebPictureItemClickListener attaches
 * it to the cancel button of its picture pop-up.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog on click
 */
public final class CloseDialogClickListener implements View.OnClickListener {

    /**
     * 弹窗对象
     */
    public final AlertDialog dialog;

    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
