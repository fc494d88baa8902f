/*
 * Passes a click on its view to the picture coloring activity's onBackPressed, giving the same
 * result as pressing the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringBackListener implements View.OnClickListener {
    
    public final ToolPictureColoringActivity activity;
    
    public PictureColoringBackListener(final ToolPictureColoringActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
