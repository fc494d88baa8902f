/*
 * Click handler that sends a view click to the activity's onBackPressed, giving a toolbar or
 * layout button the same effect as the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDeWatermarkActivity;

public final class DeWatermarkBackClickListener implements View.OnClickListener {
    public final ToolDeWatermarkActivity activity;

    public DeWatermarkBackClickListener(ToolDeWatermarkActivity toolDeWatermarkActivity) {
        this.activity = toolDeWatermarkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
