/*
 * Click handler that sends a view click to the activity's onBackPressed, so an on-screen back
 * button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLuckyWheelActivity;

public final class LuckyWheelBackClickListener implements View.OnClickListener {
    public final ToolLuckyWheelActivity activity;

    public LuckyWheelBackClickListener(ToolLuckyWheelActivity toolLuckyWheelActivity) {
        this.activity = toolLuckyWheelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
