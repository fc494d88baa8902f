/*
 * Click handler that passes a tap on its view to the held song activity's onBackPressed, matching
 * the system Back key behaviour.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolNeteaseSongActivity;

public final class NeteaseSongBackListener implements View.OnClickListener {
    
    public final ToolNeteaseSongActivity activity;
    
    public NeteaseSongBackListener(final ToolNeteaseSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
