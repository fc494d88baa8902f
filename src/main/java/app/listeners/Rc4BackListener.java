/*
 * Click handler that forwards to the RC4 screen's onBackPressed, so it acts like the system back
 * button.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolRC4Activity;

public final class Rc4BackListener implements View.OnClickListener {
    public final ToolRC4Activity activity;
    
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
    
    public Rc4BackListener(ToolRC4Activity activity) {
        this.activity = activity;
    }
}
