/*
 * Forwards a click on its view to the held Morse code activity's onBackPressed, the same path as
 * the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolMorseCodeActivity;

public final class MorseCodeBackListener implements View.OnClickListener {
    
    public final ToolMorseCodeActivity activity;
    
    public MorseCodeBackListener(final ToolMorseCodeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
