/*
 * Click handler for the confirm button of the watermark tool's dialog; a tap only dismisses the
 * activity's mDialog and changes nothing else.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDeWatermark1Activity;

public final class DeWatermark1ConfirmClickListener implements View.OnClickListener {
    public final ToolDeWatermark1Activity activity;
    public DeWatermark1ConfirmClickListener(ToolDeWatermark1Activity watermarkActivity) { activity = watermarkActivity; }
    @Override
    public void onClick(View v) { activity.mDialog.dismiss(); }
}
