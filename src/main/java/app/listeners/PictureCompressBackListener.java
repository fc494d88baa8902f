/*
 * Click handler that forwards a tap on its view to the picture compress activity's onBackPressed,
 * the same handling as the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureCompressActivity;

public final class PictureCompressBackListener implements View.OnClickListener {
    
    public final ToolPictureCompressActivity activity;
    
    public PictureCompressBackListener(final ToolPictureCompressActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
