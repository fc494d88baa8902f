/*
 * Click handler that makes the picture watermark screen act as if the system back button were
 * pressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureWaterActivity;

public final class WaterBackListener implements View.OnClickListener {
    public final ToolPictureWaterActivity activity;
    
    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
    
    public WaterBackListener(ToolPictureWaterActivity activity) {
        this.activity = activity;
    }
}
