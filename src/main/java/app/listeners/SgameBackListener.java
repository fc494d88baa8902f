/*
 * Click handler that calls onBackPressed on its screen, giving an on-screen control the same
 * effect as the system back button.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSgameActivity;

public final class SgameBackListener implements View.OnClickListener {
    public final ToolSgameActivity activity;
    
    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
    
    public SgameBackListener(ToolSgameActivity activity) {
        this.activity = activity;
    }
}
