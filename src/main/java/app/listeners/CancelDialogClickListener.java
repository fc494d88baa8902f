/*
 * Closes the AlertDialog given at construction whenever the clicked view fires.
 * SplitWordDialogShowListener attaches it to the negative button of the word split dialog, so
 * cancelling does nothing beyond closing that dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolSplitWordActivity;

/**
 * Dismisses the dialog of ToolSplitWordActivity on click
 */
public final class CancelDialogClickListener implements View.OnClickListener {

    /**
     * 弹窗对象
     */
    public final AlertDialog dialog;

    public CancelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String path = ToolSplitWordActivity.SD_PATH;
        dialog.dismiss();
    }
}
