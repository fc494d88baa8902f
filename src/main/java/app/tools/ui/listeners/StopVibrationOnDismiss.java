/*
 * Dismiss listener that cancels the stored Vibrator, so a repeating pattern such as
 * VibratePatternClick's stops however the dialog is closed.
 */
package app.tools.ui.listeners;

import android.content.DialogInterface;
import android.os.Vibrator;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class StopVibrationOnDismiss implements DialogInterface.OnDismissListener {
    public final Vibrator vibrator;

    public StopVibrationOnDismiss(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Vibrator vibrator = this.vibrator;
        int insertCnt = ListToolFragment.loadInsertCnt;
        vibrator.cancel();
    }
}
