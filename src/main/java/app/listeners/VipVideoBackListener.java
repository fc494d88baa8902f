/*
 * Click handler that sends the VIP video screen back through onBackPressed, the same path the
 * system back button takes.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVipVideoActivity;

public final class VipVideoBackListener implements View.OnClickListener {
    public final ToolVipVideoActivity activity;
    
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
    
    public VipVideoBackListener(ToolVipVideoActivity activity) {
        this.activity = activity;
    }
}
