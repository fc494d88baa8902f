/*
 * Wires the buttons of the drawing screen's size dialog once it is shown: the positive button
 * hands the dialog, its seek bar and the clicked view to the activity's confirmSizeDialog, and the
 * negative button only dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import zzy.devicetool.ToolDrawActivity;

// 绘图对话框显示监听器
public final class DrawDialogShowListener implements DialogInterface.OnShowListener {

    // 活动实例
    public final ToolDrawActivity activity;
    // 对话框实例
    public final AlertDialog dialog;
    // 拖动条实例
    public final DiscreteSeekBar bar;

    public DrawDialogShowListener(ToolDrawActivity activity, AlertDialog dialog, DiscreteSeekBar bar) {
        this.activity = activity;
        this.dialog = dialog;
        this.bar = bar;
    }

    @Override
    public void onShow(DialogInterface dialog2) {
        ToolDrawActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        DiscreteSeekBar bar = this.bar;
        // The dialog's buttons are only available once it is shown; -1 and -2 are
        // DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        Button button = dialog.getButton(-1);
        Button button2 = dialog.getButton(-2);
        // Replacing the button's own click listener stops the AlertDialog from closing by itself,
        // leaving confirmSizeDialog to decide when it closes.
        button.setOnClickListener(view -> activity.confirmSizeDialog(dialog, bar, view));
        button2.setOnClickListener(new DialogDismissListener2(dialog));
    }
}
