/*
 * Click handler that passes a tap on its view to the held activity's onBackPressed, so it acts
 * like the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLanzouActivity;

public final class LanzouBackListener implements View.OnClickListener {
    
    public final ToolLanzouActivity activity;
    
    public LanzouBackListener(final ToolLanzouActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
