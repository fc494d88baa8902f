/*
 * Dismiss listener that stops the given Vibrator when its dialog closes, whether by button, back
 * press or outside touch.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Vibrator;

public final class VibratorCancelListener2 implements DialogInterface.OnDismissListener {
    public final Vibrator vibrator;

    public VibratorCancelListener2(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Vibrator vibrator = this.vibrator;
        // cancel stops any vibration this Vibrator is running.
        vibrator.cancel();
    }
}
