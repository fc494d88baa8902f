/*
 * Click handler that hands a tap on its view to the metal detection activity's onBackPressed, like
 * pressing the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolMetalDetectionActivity;

public final class MetalDetectionBackListener implements View.OnClickListener  {

    public final ToolMetalDetectionActivity activity;
    
    public MetalDetectionBackListener(final ToolMetalDetectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
