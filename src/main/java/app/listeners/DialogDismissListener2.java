/*
 * Button click listener that dismisses the AlertDialog given at construction;
 * DrawDialogShowListener attaches it to a dialog's negative button.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// 对话框关闭监听器
public final class DialogDismissListener2 implements View.OnClickListener {

    // 对话框实例
    public final AlertDialog dialog;

    public DialogDismissListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
