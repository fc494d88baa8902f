/*
 * Click handler that forwards a tap on its view to the picture color activity's onBackPressed, the
 * same as the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureColorActivity;

public final class PictureColorBackListener implements View.OnClickListener {
    
    public final ToolPictureColorActivity activity;
    
    public PictureColorBackListener(final ToolPictureColorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
