/*
 * Click listener that makes its view act like the back key on the power screen by calling the
 * activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPowerActivity;

public final class PowerBackListener implements View.OnClickListener {
    public final ToolPowerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public PowerBackListener(ToolPowerActivity param) {
        this.activity = param;
    }
}
