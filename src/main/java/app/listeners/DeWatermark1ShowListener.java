/*
 * Show listener that puts DeWatermark1ConfirmClickListener on the positive button of the
 * activity's dialog once that dialog is on screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import zzy.devicetool.ToolDeWatermark1Activity;

public final class DeWatermark1ShowListener implements DialogInterface.OnShowListener {
    /**
     * Its mDialog must be the dialog this listener is attached to. getButton returns null until
     * that dialog has been shown, which is why the lookup waits for onShow.
     */
    public final ToolDeWatermark1Activity activity;

    public DeWatermark1ShowListener(ToolDeWatermark1Activity eWatermarkActivity) {
        this.activity = eWatermarkActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Replace the positive button's handler once the dialog is shown
        Button button = this.activity.mDialog.getButton(-1);
        this.activity.mDialog.getButton(-2);
        // The listener is set on the Button itself rather than through the builder, so a click no
        // longer dismisses the dialog on its own; it stays open unless the new listener closes it.
        button.setOnClickListener(new DeWatermark1ConfirmClickListener(this.activity));
    }
}
