/*
 * Click handler that cancels the stored Vibrator. This stops any ongoing vibration, including a
 * repeating pattern such as the one VibratePatternClick starts.
 */
package app.tools.ui.listeners;

import android.os.Vibrator;
import android.view.View;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class StopVibrationClick implements View.OnClickListener {
    public final Vibrator vibrator;

    public StopVibrationClick(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public final void onClick(View view) {
        Vibrator vibrator2 = this.vibrator;
        int insertCnt = ListToolFragment.loadInsertCnt;
        vibrator2.cancel();
    }
}
