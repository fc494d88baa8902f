/*
 * Click handler that passes a tap on to the watermark tool activity's back-press handling, so it
 * follows the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDeWatermark1Activity;

public final class DeWatermarkBackListener implements View.OnClickListener {
    public final ToolDeWatermark1Activity activity;
    public DeWatermarkBackListener(ToolDeWatermark1Activity watermarkActivity) {
        activity = watermarkActivity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
