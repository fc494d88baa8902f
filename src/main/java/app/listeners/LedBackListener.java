/*
 * Forwards a click on its view to the held LED activity's onBackPressed, the same handling as the
 * system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLedActivity;

public final class LedBackListener implements View.OnClickListener {
    
    public final ToolLedActivity activity;
    
    public LedBackListener(final ToolLedActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
